/*
 * Pairs a Buffer with the Source that refills it, closing that source once.
 */
package buffers;

import java.io.Closeable;
import java.io.IOException;

/**
 * A Buffer that readers drain and refill from source.
 */
public final class BufferedSource implements Closeable {
    public final Buffer buffer = new Buffer();
    public final Source source;
    public boolean closed;

    public BufferedSource(Source source) {
        this.source = source;
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        // closed is set before source.close, so if that throws, later closes still return early.
        closed = true;
        source.close();
    }
}
