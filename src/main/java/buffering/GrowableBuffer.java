package buffering;

import java.io.ByteArrayOutputStream;

/**
 * A growable byte buffer; create makes an empty one.
 */
public final class GrowableBuffer {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public static GrowableBuffer create() {
        return new GrowableBuffer();
    }

    public void write(byte[] data, int offset, int length) {
        bytes.write(data, offset, length);
    }

    /**
     * The bytes written so far.
     */
    public byte[] finish() {
        return bytes.toByteArray();
    }
}
