package descriptors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collects the elements of a descriptor being built, in the order they are added.
 */
public final class DescriptorBuilder {
    public final String serialName;
    /**
     * The annotations of the descriptor itself.
     */
    public List<Object> annotations = Collections.emptyList();
    public final List<String> elementNames = new ArrayList<>();
    public final List<Descriptor> elementDescriptors = new ArrayList<>();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }

    /**
     * Adds an element without annotations. A name already added throws IllegalArgumentException.
     */
    public static void element(DescriptorBuilder builder, String name, Descriptor descriptor) {
        if (builder.elementNames.contains(name)) {
            throw new IllegalArgumentException("Element with name '" + name + "' is already registered in " + builder.serialName);
        }
        builder.elementNames.add(name);
        builder.elementDescriptors.add(descriptor);
    }
}
