/*
 * Wraps a descriptor and passes the kind and every element query to it unchanged. Only the serial
 * name differs.
 */
package descriptors;

import java.util.List;

import reflect.ClassRef;

/**
 * The original descriptor tied to the class whose values it describes; its name gains the class's
 * simple name in angle brackets.
 */
public final class ContextualDescriptor implements Descriptor {
    public final Descriptor original;
    public final ClassRef baseClass;

    public ContextualDescriptor(Descriptor original, ClassRef baseClass) {
        this.original = original;
        this.baseClass = baseClass;
    }

    @Override
    public String getSerialName() {
        // For example, an original named "Box" with base class simple name "Item" yields
        // "Box<Item>".
        return original.getSerialName() + "<" + baseClass.getSimpleName() + ">";
    }

    @Override
    public SerialKind getKind() {
        // The kind is the original's, not ContextualKind.
        return original.getKind();
    }

    @Override
    public int elementCount() {
        return original.elementCount();
    }

    @Override
    public String elementName(int index) {
        return original.elementName(index);
    }

    @Override
    public Descriptor elementDescriptor(int index) {
        return original.elementDescriptor(index);
    }

    @Override
    public List<Object> elementAnnotations(int index) {
        return original.elementAnnotations(index);
    }
}
