package media.decoder;

import androidx.fragment.app.FlaggedBuffer;

public abstract class ReusableBuffer extends FlaggedBuffer {

    public long timeUs;
    public boolean endOfStream;

    public abstract void releaseBuffer();

    /**
     * Clears the inherited flags along with the timestamp and end flag so the buffer can be reused.
     */
    public void reset() {
        flags = 0;
        timeUs = 0;
        endOfStream = false;
    }
}
