package co.fentetia.common.core.coroutines

import j30.c0_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

// App-wide scope running on the default dispatcher
object AppCoroutineScope : CoroutineScope {
    /**
     * Dispatchers.Default is added last, so it replaces any dispatcher in the left element.
     */
    override val coroutineContext: CoroutineContext = c0_2.e() + Dispatchers.Default
}
