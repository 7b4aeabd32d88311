package buffers;

import java.io.Closeable;
import java.io.IOException;

/**
 * Supplies bytes to a Buffer.
 */
public interface Source extends Closeable {
    /**
     * Moves up to byteCount bytes into sink; returns the count moved, or -1 at the end of the
     * source.
     */
    long read(Buffer sink, long byteCount) throws IOException;
}
