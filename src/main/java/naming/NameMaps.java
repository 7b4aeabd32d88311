package naming;

import descriptors.Descriptor;
import descriptors.EnumKind;
import descriptors.StructureKinds;

import formats.Format;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class NameMaps {
    private NameMaps() {
    }

    /**
     * The format's naming strategy, which applies to classes only; null for any other kind.
     */
    public static Function1<String, String> namingStrategy(Descriptor descriptor, Format format) {
        return descriptor.getKind() == StructureKinds.CLASS ? format.configuration.namingStrategy : null;
    }

    /**
     * Maps name to the element index. A name already mapped throws IllegalArgumentException naming
     * both elements.
     */
    public static void putName(Map<String, Integer> map, Descriptor descriptor, String name, int index) {
        Integer previous = map.get(name);
        if (previous != null) {
            String entity = descriptor.getKind() == EnumKind.INSTANCE ? "enum value" : "property";
            throw new IllegalArgumentException("The suggested name '" + name + "' for " + entity + " "
                    + descriptor.elementName(index) + " is already one of the names for " + entity + " "
                    + descriptor.elementName(previous) + " in " + descriptor.getSerialName());
        }
        map.put(name, index);
    }
}
