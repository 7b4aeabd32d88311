package id3;

/**
 * One ID3 frame: its id (three characters in version 2, four later) and its raw body.
 */
public final class Id3Frame {
    public final String id;
    public final byte[] data;

    public Id3Frame(String id, byte[] data) {
        this.id = id;
        this.data = data;
    }
}
