/*
 * Base for dispatchers backed by an Executor that must also be closable.
 */
package coroutines

import java.io.Closeable
import java.util.concurrent.Executor
import kotlin.coroutines.AbstractCoroutineContextKey

abstract class ExecutorDispatcher : BaseDispatcher(), Closeable {
    abstract fun getExecutor(): Executor

    /**
     * Looking up this key returns the context's dispatcher only when it is an ExecutorDispatcher,
     * else null.
     */
    @OptIn(ExperimentalStdlibApi::class)
    companion object Key : AbstractCoroutineContextKey<BaseDispatcher, ExecutorDispatcher>(BaseDispatcher.Key, { d -> if (d is ExecutorDispatcher) d else null })
}
