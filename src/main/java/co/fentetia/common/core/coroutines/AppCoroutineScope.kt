/*
 * A single app-wide coroutine scope whose work runs on the default dispatcher.
 */
package co.fentetia.common.core.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

// App-wide scope running on the default dispatcher
object AppCoroutineScope : CoroutineScope {
    /**
     * SupervisorJob keeps a failing child coroutine from cancelling its siblings or the scope
     * itself.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default
}
