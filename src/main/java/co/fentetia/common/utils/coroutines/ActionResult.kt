package co.fentetia.common.utils.coroutines

import j30.CoroutineScope
import kotlinx.coroutines.launch

sealed interface ActionResult {
    data object Success : ActionResult

    data class Error(
        val throwable: Throwable,
        val reloadAction: suspend () -> Unit = {},
    ) : ActionResult
}

/** Hands the error to [block] together with an action that relaunches the reload in [scope]. */
fun ActionResult.onError(scope: CoroutineScope, block: (Throwable, () -> Unit) -> Unit) {
    if (this is ActionResult.Error) {
        block(throwable) {
            scope.launch { reloadAction() }
        }
    }
}
