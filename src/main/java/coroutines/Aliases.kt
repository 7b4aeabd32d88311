package coroutines

/** A continuation that can also be cancelled: kotlinx's CancellableContinuation. */
typealias ResumableContinuation<T> = kotlinx.coroutines.CancellableContinuation<T>

/** An element that sets thread state while its coroutine runs: kotlinx's ThreadContextElement. */
typealias ThreadStateElement = kotlinx.coroutines.ThreadContextElement<*>
