package app.flow

import coroutines.SuspendContinuation

/** Receives the values of a [ValueFlow]. */
interface ValueCollector {
    /** Returns COROUTINE_SUSPENDED when it resumes [continuation] later. */
    fun emit(value: Any?, continuation: SuspendContinuation): Any?
}
