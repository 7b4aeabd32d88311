@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Frame of a hand-written suspending call. Resuming it runs [invokeSuspend] with the raw result
 * (a value, or a failure the state machine rethrows); unless that suspends again, what it returns
 * or throws goes on to [completion].
 */
abstract class ContinuationFrame(@JvmField val completion: continuations.Completion?) : continuations.Completion {

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            Result.success(invokeSuspend(result.value))
        } catch (e: Throwable) {
            Result.failure(e)
        }
        if (outcome.getOrNull() === COROUTINE_SUSPENDED) return
        completion!!.resumeWith(outcome)
    }
}
