package transport;

/**
 * A first-in first-out queue of bytes.
 */
public final class ByteQueue {
    /** Number of bytes queued. */
    public int size;
    private byte[] data = new byte[0];
    private int head;

    /** Appends length bytes of buf, starting at offset. */
    public void addData(int offset, int length, byte[] buf) {
        if (data.length - head - size < length) {
            // Moves the queued bytes to the front, into a larger array when they would not fit.
            byte[] target = data.length < size + length ? new byte[Math.max(data.length * 2, size + length)] : data;
            System.arraycopy(data, head, target, 0, size);
            data = target;
            head = 0;
        }
        System.arraycopy(buf, offset, data, head + size, length);
        size += length;
    }

    /** Copies the first length queued bytes into buf at offset, leaving them queued. */
    public void peek(int offset, int length, byte[] buf) {
        if (length > size) {
            throw new IllegalStateException("Not enough data to read");
        }
        System.arraycopy(data, head, buf, offset, length);
    }

    /** Drops the first length queued bytes. */
    public void removeData(int length) {
        if (length > size) {
            throw new IllegalStateException("Cannot remove " + length + " bytes, only got " + size);
        }
        head += length;
        size -= length;
    }
}
