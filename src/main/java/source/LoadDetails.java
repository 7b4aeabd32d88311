package source;

/**
 * Details of one load, handed to load listeners.
 */
public final class LoadDetails {
}
