package suspension;

import continuations.Completion;

/**
 * Base of the frames of suspending calls in this package's callers; the frame work is done by
 * {@link coroutines.ContinuationFrame}.
 */
public abstract class SuspendBase extends coroutines.ContinuationFrame {
    public SuspendBase(Completion completion) {
        super(completion);
    }
}
