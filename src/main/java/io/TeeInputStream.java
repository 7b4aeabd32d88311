/*
 * Copies everything read from input into output as it passes through, so the reader and output see
 * the same bytes.
 */
package io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads from input and writes every byte read to output as well.
 */
public final class TeeInputStream extends InputStream {
    private final InputStream input;
    private final OutputStream output;

    public TeeInputStream(InputStream input, OutputStream output) {
        this.input = input;
        this.output = output;
    }

    @Override
    public final int read() throws IOException {
        int value = input.read();
        // A negative value is end of stream and is not written.
        if (value >= 0) {
            output.write(value);
        }
        return value;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int count = input.read(buffer, offset, length);
        // Only the bytes actually read are copied; 0 or -1 writes nothing.
        if (count > 0) {
            output.write(buffer, offset, count);
        }
        return count;
    }
}
