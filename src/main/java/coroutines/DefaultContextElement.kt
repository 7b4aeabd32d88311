/*
 * A coroutine context element that acts as its own key.
 */
package coroutines

import kotlin.coroutines.CoroutineContext

object DefaultContextElement : CoroutineContext.Element, CoroutineContext.Key<DefaultContextElement> {
    override val key get() = this

}
