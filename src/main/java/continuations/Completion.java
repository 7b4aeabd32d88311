package continuations;

import kotlin.coroutines.Continuation;

/**
 * The continuation a suspending call resumes once its frames have finished.
 */
public interface Completion extends Continuation<Object> {
}
