package persistence;

/**
 * Stores events until they are sent.
 */
public interface EventStorage {
    /** The contexts that still have events waiting. */
    Iterable<Object> loadActiveContexts();
}
