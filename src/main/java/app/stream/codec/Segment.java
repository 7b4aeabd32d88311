/*
 * Immutable holder of a byte array, an offset and short flags; the array reference is kept as
 * given.
 */
package app.stream.codec;

public final class Segment {
    public final byte[] data;
    public final int offset;
    public final short flags;

    public Segment(byte[] data, int offset, short flags) {
        this.data = data;
        this.offset = offset;
        this.flags = flags;
    }
}
