package app.flow

import coroutines.SuspendContinuation

/** A flow whose collect takes its continuation explicitly. */
interface ValueFlow {
    /** Returns COROUTINE_SUSPENDED when it resumes [continuation] later. */
    fun collect(collector: ValueCollector, continuation: SuspendContinuation): Any?
}
