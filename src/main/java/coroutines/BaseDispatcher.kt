package coroutines

import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/** Base of this program's coroutine dispatchers. */
abstract class BaseDispatcher : CoroutineDispatcher() {
    /**
     * Finds the interceptor of a context only when it is a BaseDispatcher (ElementMapper kind
     * 20), otherwise null.
     */
    @OptIn(ExperimentalStdlibApi::class)
    companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, BaseDispatcher>(
        ContinuationInterceptor,
        @Suppress("UNCHECKED_CAST") (app.serial.ElementMapper(20) as (CoroutineContext.Element) -> BaseDispatcher?)
    )
}
