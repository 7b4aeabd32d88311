// Stand-in for kotlin.ResultKt.throwOnFailure: rethrows the failure a coroutine frame was resumed
// with.
package kWMIJlg

object thGe {
    @JvmStatic
    fun cB5AT7(result: Result<Any?>) {
        result.getOrThrow()
    }
}
