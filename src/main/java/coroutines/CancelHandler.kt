package coroutines

/** Told when the continuation it is installed on is cancelled. */
interface CancelHandler {
    fun onCancel(e: Throwable?)
}
