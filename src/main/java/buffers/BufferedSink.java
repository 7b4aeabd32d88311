package buffers;

import java.io.Closeable;
import java.io.IOException;

/**
 * A Buffer that writers fill and that is emitted to sink.
 */
public final class BufferedSink implements Closeable {
    public final Buffer buffer = new Buffer();
    public final Sink sink;
    public boolean closed;

    public BufferedSink(Sink sink) {
        this.sink = sink;
    }

    /** Moves everything buffered to the sink without flushing it. */
    public void emitBuffered() throws IOException {
        if (buffer.size > 0) {
            sink.write(buffer, buffer.size);
        }
    }

    public void flush() throws IOException {
        emitBuffered();
        sink.flush();
    }

    /** Emits what is left, then closes the sink; a second close does nothing. */
    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        emitBuffered();
        closed = true;
        sink.close();
    }
}
