package source;

/**
 * The media a load was for, handed to load listeners.
 */
public final class MediaLoadData {
}
