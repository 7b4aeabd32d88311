package app.httpcache;

import descriptors.BuiltDescriptor;
import descriptors.Descriptor;
import descriptors.DescriptorBuilder;
import descriptors.SerialKind;

import kotlin.jvm.functions.Function1;

public final class DescriptorBuilders {
    private DescriptorBuilders() {
    }

    /**
     * Runs builderAction on a fresh builder, then makes the descriptor from what it added.
     */
    public static BuiltDescriptor buildDescriptor(String serialName, SerialKind kind, Descriptor[] typeParameters,
            Function1<? super DescriptorBuilder, ?> builderAction) {
        DescriptorBuilder builder = new DescriptorBuilder(serialName);
        builderAction.invoke(builder);
        return new BuiltDescriptor(serialName, kind, typeParameters, builder);
    }
}
