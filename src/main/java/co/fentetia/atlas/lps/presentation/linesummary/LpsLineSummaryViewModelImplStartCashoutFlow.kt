package co.fentetia.atlas.lps.presentation.linesummary

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.lps.presentation.linesummary.LpsLineSummaryViewModel.Effect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun LpsLineSummaryViewModelImpl.onStartCashoutFlowError(error: Throwable) {
    // Loading is cleared at once, before the error effect is emitted.
    uiState.update { state -> state.copy(isLoading = false) }
    viewModelScope.launch {
        // A null reload action means this error offers no retry.
        effects.emit(Effect.ShowError(error, null))
    }
}
