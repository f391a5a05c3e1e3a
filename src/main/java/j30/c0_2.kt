package j30

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * kotlinx.coroutines' top-level builders under the renamed name that the app-wide navigation scope
 * calls: [c] is CoroutineScope(context), [e] a SupervisorJob.
 */
object c0_2 {
    @JvmStatic
    fun c(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun e(): Job = SupervisorJob()
}
