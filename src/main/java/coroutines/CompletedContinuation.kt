/*
 * Immutable record of how a continuation completed; only result is required, and every other field
 * defaults to null.
 */
package coroutines

/**
 * Being a data class, equality and copies cover all five fields.
 */
data class CompletedContinuation(
    /** 完成后的值. **/
    @JvmField val result: Any?,
    /** 取消处理函数. **/
    @JvmField val cancelHandler: CancelHandler? = null,
    /** 取消时的回调. **/
    @JvmField val onCancellation: callbacks.CancellationCallback? = null,

    /** 幂等性的Resume结果值. **/
    @JvmField val idempotentResume: Any? = null,
    /** 取消原因. **/
    @JvmField val cancelCause: Throwable? = null
)
