package metadata;

/**
 * Chooses which ID3 frames are decoded, by tag major version and the bytes of the frame id (id3
 * is 0 for the three-character ids of version 2).
 */
public interface FrameFilter {
    boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
}
