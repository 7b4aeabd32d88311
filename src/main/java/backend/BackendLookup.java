package backend;

/**
 * Finds the backend that sends events to a destination.
 */
public interface BackendLookup {
}
