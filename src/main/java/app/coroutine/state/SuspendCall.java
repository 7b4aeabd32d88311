/*
 * Continuation frame for StateAwaiter.await. On resume it stores the incoming value in result,
 * sets the sign bit of label and calls await again with itself.
 */
package app.coroutine.state;

/**
 * Continuation state for {@link StateAwaiter#await}.
 */
public final class SuspendCall extends coroutines.ContinuationFrame {
    public int label;
    public Object result;
    public final StateAwaiter delegate;
    public StateAwaiter delegate1;

    public SuspendCall(StateAwaiter delegate, coroutines.ContinuationFrame continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing keeps the lower label bits and only adds the high bit.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.await(this);
    }
}
