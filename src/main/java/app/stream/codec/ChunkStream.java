/*
 * Declares a byte stream that takes slice writes, returns whole arrays on read, and supports
 * duplicate and reset.
 */
package app.stream.codec;

import java.io.IOException;

public interface ChunkStream {
    void write(byte[] buf, int off, int len) throws IOException;
    byte[] read() throws IOException;
    ChunkStream duplicate();
    void reset();
}
