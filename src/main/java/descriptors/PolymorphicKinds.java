package descriptors;

public enum PolymorphicKinds implements SerialKind {
    /**
     * Any subclass, named in the value.
     */
    OPEN
}
