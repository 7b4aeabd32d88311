package reflect;

import java.util.List;

/**
 * A type: its class, its type arguments and whether it admits null.
 */
public final class TypeRef {
    private final ClassRef classifier;
    public final List<TypeRef> arguments;
    public final boolean isMarkedNullable;

    public TypeRef(ClassRef classifier, List<TypeRef> arguments, boolean isMarkedNullable) {
        this.classifier = classifier;
        this.arguments = arguments;
        this.isMarkedNullable = isMarkedNullable;
    }

    public ClassRef classifier() {
        return classifier;
    }
}
