package descriptors;

/**
 * A value whose serializer is chosen where it is used.
 */
public enum ContextualKind implements SerialKind {
    INSTANCE
}
