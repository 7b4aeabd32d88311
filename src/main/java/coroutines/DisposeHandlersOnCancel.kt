/*
 * Cancel handler that disposes the handle of every held holder when cancellation arrives, whatever
 * the cause.
 */
package coroutines

class DisposeHandlersOnCancel(val handles: Array<HandleHolder>) : CancelHandler {
    override fun onCancel(e: Throwable?) {
        disposeAll()
    }

    fun disposeAll() {
        handles.forEach { it.handle.dispose() }
    }

    override fun toString(): String = "DisposeHandlersOnCancel[$handles]"
}
