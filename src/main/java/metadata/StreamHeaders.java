package metadata;

/**
 * Headers a media stream announced; a MediaPeriod that has them plays the stream as unseekable.
 */
public final class StreamHeaders {
}
