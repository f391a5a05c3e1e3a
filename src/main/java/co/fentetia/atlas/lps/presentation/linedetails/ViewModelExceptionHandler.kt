/*
 * Serves as the coroutine exception handler for the line details view model. Each exception it
 * receives is passed to handleFetchError inside a new viewModelScope coroutine and is also logged
 * along with its message.
 */
package co.fentetia.atlas.lps.presentation.linedetails

import androidx.lifecycle.viewModelScope
import co.fentetia.common.utilities.logger.Logger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ViewModelExceptionHandler(
    private val viewModel: LpsLineDetailsViewModelImpl,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        // This work is launched rather than awaited, so the logging below can run before
        // handleFetchError finishes.
        viewModel.viewModelScope.launch {
            viewModel.handleFetchError(error = exception)
        }
        Logger.logException(
            source = viewModel,
            throwable = exception,
            extraInfo = "There was an error fetching line details data: ${exception.message}",
        )
    }
}
