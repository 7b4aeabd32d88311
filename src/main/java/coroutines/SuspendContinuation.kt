package coroutines

import kotlin.coroutines.Continuation

/** The continuation a suspending collect is called with. */
interface SuspendContinuation : Continuation<Any?>
