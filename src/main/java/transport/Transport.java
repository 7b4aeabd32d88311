package transport;

import java.io.IOException;
import java.io.InterruptedIOException;

/**
 * Moves bytes through queue: writeData appends, readData takes them out in order. Reads wait for
 * data until the transport is closed.
 */
public final class Transport {
    public final ByteQueue queue = new ByteQueue();
    public boolean closed;

    /**
     * Blocks until a byte is queued or the transport is closed, then copies up to length bytes into
     * data at offset. Returns the count, or -1 once closed with nothing left.
     */
    public synchronized int readData(int offset, int length, byte[] data) throws IOException {
        while (queue.size == 0 && !closed) {
            try {
                wait();
            } catch (InterruptedException e) {
                throw new InterruptedIOException();
            }
        }
        if (queue.size == 0) {
            return -1;
        }
        int count = Math.min(length, queue.size);
        queue.peek(offset, count, data);
        queue.removeData(count);
        return count;
    }

    public synchronized void writeData(int offset, int length, byte[] data) throws IOException {
        if (closed) {
            throw new IOException("closed");
        }
        queue.addData(offset, length, data);
        notifyAll();
    }

    /**
     * Closes the transport and wakes waiting readers. With userCanceled the unread bytes are
     * dropped; otherwise readers get them before the end of stream.
     */
    public synchronized void handleClose(boolean userCanceled) {
        closed = true;
        if (userCanceled) {
            queue.removeData(queue.size);
        }
        notifyAll();
    }
}
