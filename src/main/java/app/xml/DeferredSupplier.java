/*
 * Builds the descriptor of one JSON element type, chosen by kind, on each invoke call, so every
 * call returns a new descriptor.
 */
package app.xml;

import app.httpcache.DescriptorBuilders;
import app.serial.ElementMapper;

import descriptors.Descriptor;
import descriptors.EnumKind;
import descriptors.PrimitiveKinds;
import descriptors.SerialKind;
import descriptors.StructureKinds;

import kotlin.jvm.functions.Function0;

/**
 * Supplies, when first asked, the descriptor of one JSON element type chosen by {@code kind}: 25
 * JsonPrimitive, 26 JsonNull, 27 JsonLiteral, 28 JsonObject, any other JsonArray.
 */
public final class DeferredSupplier implements Function0<Descriptor> {
    public final int kind;

    public DeferredSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Descriptor invoke() {
        switch (kind) {
            case 25:
                return build("kotlinx.serialization.json.JsonPrimitive", PrimitiveKinds.STRING);
            case 26:
                // JsonNull is described with the enum kind, not a primitive kind.
                return build("kotlinx.serialization.json.JsonNull", EnumKind.INSTANCE);
            case 27:
                return build("kotlinx.serialization.json.JsonLiteral", PrimitiveKinds.STRING);
            case 28:
                return build("kotlinx.serialization.json.JsonObject", StructureKinds.MAP);
            // Any kind outside 25 to 28 lands here, so kind 0 or 29 both give the JsonArray list
            // descriptor.
            default:
                return build("kotlinx.serialization.json.JsonArray", StructureKinds.LIST);
        }
    }

    private static Descriptor build(String serialName, SerialKind kind) {
        // Every descriptor gets an empty type parameter array and its own new ElementMapper(16),
        // so built descriptors share no mapper.
        return DescriptorBuilders.buildDescriptor(serialName, kind, new Descriptor[0], new ElementMapper(16));
    }
}
