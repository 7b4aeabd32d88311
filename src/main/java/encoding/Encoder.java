package encoding;

import callback.SinkCallback;

public interface Encoder {
    /**
     * Encodes data[offset, offset + length), handing the output to sink in one or more chunks.
     */
    void encode(byte[] data, int offset, int length, EncodeMode mode, SinkCallback sink);
}
