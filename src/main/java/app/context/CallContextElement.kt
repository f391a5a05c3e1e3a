/*
 * A coroutine context element that carries another CoroutineContext, found through its companion
 * key.
 */
package app.context

import kotlin.coroutines.CoroutineContext

class CallContextElement(
    val callContext: CoroutineContext,
    ) : CoroutineContext.Element {

    companion object : CoroutineContext.Key<CallContextElement>

    override val key: CoroutineContext.Key<CallContextElement>
        get() = Companion
}
