package buffer;

import androidx.fragment.app.FlaggedBuffer;

import java.nio.ByteBuffer;

/**
 * One sample queued into a decoder: its bytes and its presentation time.
 */
public class InputBuffer extends FlaggedBuffer {
    public ByteBuffer data;
    public long timeUs;
}
