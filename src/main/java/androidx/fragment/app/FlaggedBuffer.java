package androidx.fragment.app;

/**
 * Base of the decoder buffers, holding each buffer's flags.
 */
public abstract class FlaggedBuffer {
    public int flags;
}
