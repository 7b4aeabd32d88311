package threadstate;

import kotlin.coroutines.CoroutineContext;

/**
 * The thread state set up for a coroutine context, kept so it can be restored afterwards.
 */
public final class ThreadStateSnapshot {
    public final CoroutineContext context;

    public ThreadStateSnapshot(CoroutineContext context) {
        this.context = context;
    }
}
