package parsing;

/**
 * A byte array read front to back from a movable position; multi-byte values are big-endian.
 */
public final class ParsableBytes {
    public final byte[] data;
    private int position;

    public ParsableBytes(int size) {
        this.data = new byte[size];
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedInt24() {
        return ((data[position++] & 0xFF) << 16) | ((data[position++] & 0xFF) << 8) | (data[position++] & 0xFF);
    }

    /** Reads four bytes of which only the low 7 bits count, as in ID3 sizes. */
    public int readSynchSafeInt() {
        return ((data[position++] & 0x7F) << 21) | ((data[position++] & 0x7F) << 14)
                | ((data[position++] & 0x7F) << 7) | (data[position++] & 0x7F);
    }
}
