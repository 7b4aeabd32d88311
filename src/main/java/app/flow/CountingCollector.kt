package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/** Counts the values in [count] and hands each on to [collector]; [kind] is stored only. */
class CountingCollector(
    @JvmField val count: Ref.IntRef,
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        count.element++
        collector.emit(value)
    }
}
