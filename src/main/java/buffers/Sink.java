package buffers;

import java.io.Closeable;
import java.io.IOException;

/**
 * Receives bytes from a Buffer.
 */
public interface Sink extends Closeable {
    /** Moves byteCount bytes out of source. */
    void write(Buffer source, long byteCount) throws IOException;

    void flush() throws IOException;
}
