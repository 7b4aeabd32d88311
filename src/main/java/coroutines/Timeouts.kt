@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

object Timeouts {
    /**
     * Runs [block] as kotlinx's withTimeoutOrNull does: its result, or null once [timeMillis] has
     * passed (at once when it is 0 or less). A [ScopedSuspendContinuation] whose label has the sign
     * bit set is a frame being resumed: the bit is cleared and the block's stored result returned.
     */
    @JvmStatic
    fun runWithTimeout(timeMillis: Long, block: kotlin.jvm.functions.Function2<*, *, *>?, completion: continuations.Completion?): Any? {
        val frame: ScopedSuspendContinuation
        if (completion is ScopedSuspendContinuation && (completion.label and Int.MIN_VALUE) != 0) {
            frame = completion
            frame.label -= Int.MIN_VALUE
        } else {
            frame = ScopedSuspendContinuation(completion)
        }
        when (frame.label) {
            0 -> {
                if (timeMillis <= 0L) return null
                frame.block = block
                frame.label = 1
                @Suppress("UNCHECKED_CAST")
                val body = block as suspend CoroutineScope.() -> Any?
                // Either the block's result or COROUTINE_SUSPENDED, after which the frame is resumed.
                return suspend { withTimeoutOrNull(timeMillis, body) }.startCoroutineUninterceptedOrReturn(frame)
            }
            1 -> {
                val result = frame.result
                if (result is Result.Failure) throw result.exception
                return result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
