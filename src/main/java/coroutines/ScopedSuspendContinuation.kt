/*
 * Continuation for a block run through Timeouts.runWithTimeout, keeping the last result between
 * resumptions.
 */
package coroutines

import kotlin.jvm.functions.Function2

class ScopedSuspendContinuation(completion: continuations.Completion?) : suspension.SuspendBase(completion) {
    /** 上一次执行结果. **/
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var ref: kotlin.jvm.internal.Ref.ObjectRef<*>? = null

    /** 当前执行block. **/
    @JvmField
    var block: Function2<*, *, *>? = null

    /**
     * Stores the result and sets the top bit of label before re-entering runWithTimeout with this
     * continuation.
     */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return Timeouts.runWithTimeout(0L, null, this)
    }
}
