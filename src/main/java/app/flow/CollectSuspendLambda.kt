/*
 * Hand-builds a two-argument suspend lambda that collects a stored flow through a
 * CountingCollector wrapping the FlowCollector it receives. create copies the flow into a fresh
 * instance and stores the collector in receiver, and invoke runs invokeSuspend on that copy. label
 * drives the state machine: 0 starts collection, 1 marks it started, and any other value throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.throwOnFailure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectSuspendLambda : SuspendLambda, Function2<FlowCollector<Any?>, Continuation<Unit>, Any?> {
    var receiver: Any? = null
    /**
     * Only 0 and 1 are valid, and invokeSuspend throws on any other value.
     */
    var label: Int = 0
    val flow: Flow<Any?>

    constructor(flow: Flow<Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        this.flow = flow
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = CollectSuspendLambda(flow, completion as Continuation<Any?>)
        lambda.receiver = value
        return lambda
    }

    override operator fun invoke(collector: FlowCollector<Any?>, completion: Continuation<Unit>): Any? {
        (this.create(collector, completion) as CollectSuspendLambda).invokeSuspend(Result.success(Unit))
        return COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
            // Resuming after collect is not expected: the collected flow does not complete normally.
            throw KotlinNothingValueException()
        }
        result.throwOnFailure()
        val collector = receiver as FlowCollector<Any?>
        // Counter shared with CountingCollector, which starts at 0.
        val ref = kotlin.jvm.internal.Ref.IntRef()
        val callback = CountingCollector(ref, collector, 4)
        // Set before collect starts, so a resume through this continuation lands in state 1.
        this.label = 1
        // collect is a suspend function: it is started with this frame as its continuation.
        (flow::collect).startCoroutineUninterceptedOrReturn(callback, this)
        return suspended
    }
}
