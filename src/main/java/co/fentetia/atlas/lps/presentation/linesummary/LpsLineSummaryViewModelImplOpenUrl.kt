package co.fentetia.atlas.lps.presentation.linesummary

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.lps.presentation.linesummary.LpsLineSummaryViewModel.Effect
import kotlinx.coroutines.launch

/**
 * Runs in viewModelScope, so emission is cancelled once the ViewModel is cleared.
 */
internal fun LpsLineSummaryViewModelImpl.onOpenUrl(url: String) {
    viewModelScope.launch {
        emitEffect(Effect.OpenUrl(url))
    }
}
