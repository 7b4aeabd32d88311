package buffers;

import java.io.Closeable;
import java.io.EOFException;

/**
 * A growable byte buffer: bytes are written at the end and read from the front.
 */
public final class Buffer implements Closeable {
    /** Number of bytes written and not yet read. */
    public long size;
    private byte[] data = new byte[0];
    private int head;

    public byte readByte() throws EOFException {
        if (size == 0) {
            throw new EOFException();
        }
        size--;
        return data[head++];
    }

    /**
     * Copies up to byteCount bytes into sink at offset; returns the count, or -1 when the buffer is
     * empty.
     */
    public int read(byte[] sink, int offset, int byteCount) {
        if (size == 0) {
            return -1;
        }
        int count = (int) Math.min(byteCount, size);
        System.arraycopy(data, head, sink, offset, count);
        head += count;
        size -= count;
        return count;
    }

    public void write(byte[] source, int offset, int byteCount) {
        ensureRoom(byteCount);
        System.arraycopy(source, offset, data, head + (int) size, byteCount);
        size += byteCount;
    }

    /** Writes the low 8 bits of b. */
    public void writeByte(int b) {
        ensureRoom(1);
        data[head + (int) size] = (byte) b;
        size++;
    }

    // Moves the unread bytes to the front, into a larger array when they would not fit.
    private void ensureRoom(int byteCount) {
        int used = (int) size;
        if (data.length - head - used >= byteCount) {
            return;
        }
        byte[] target = data.length < used + byteCount ? new byte[Math.max(data.length * 2, used + byteCount)] : data;
        System.arraycopy(data, head, target, 0, used);
        data = target;
        head = 0;
    }

    /** Closing a buffer releases nothing; it stays readable. */
    @Override
    public void close() {
    }
}
