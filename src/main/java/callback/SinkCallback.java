package callback;

import buffering.GrowableBuffer;

/**
 * Receives output chunks; kind 13 appends each to the buffer.
 */
public final class SinkCallback {
    public final GrowableBuffer buffer;
    public final int kind;

    public SinkCallback(GrowableBuffer buffer, int kind) {
        this.buffer = buffer;
        this.kind = kind;
    }

    public void onChunk(byte[] data, int offset, int length) {
        buffer.write(data, offset, length);
    }
}
