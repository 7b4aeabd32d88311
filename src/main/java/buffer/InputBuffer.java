package buffer;

import androidx.fragment.app.qraPp;

import java.nio.ByteBuffer;

/**
 * One sample queued into a decoder: its bytes and its presentation time.
 */
public class InputBuffer extends qraPp {
    public ByteBuffer data;
    public long timeUs;
}
