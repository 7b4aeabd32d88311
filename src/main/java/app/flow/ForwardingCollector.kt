package app.flow

import coroutines.SuspendContinuation

/** Hands each value unchanged to [collector]; [kind] is stored only. */
class ForwardingCollector(@JvmField val collector: ValueCollector, @JvmField val kind: Int) : ValueCollector {
    override fun emit(value: Any?, continuation: SuspendContinuation): Any? = collector.emit(value, continuation)
}
