package androidx.fragment.app;

/**
 * Base of the decoder buffers: d0 holds the buffer's flags.
 */
public abstract class FlaggedBuffer {
    public int d0;
}
