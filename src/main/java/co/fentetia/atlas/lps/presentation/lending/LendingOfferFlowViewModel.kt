/*
 * Defines the view model contract: an OnStart event carries draw data in, and the resulting
 * lending offer UI state comes out as a StateFlow.
 */
package co.fentetia.atlas.lps.presentation.lending

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.lps.core.domain.model.DrawAvailableData
import kotlinx.coroutines.flow.StateFlow

abstract class LendingOfferFlowViewModel : ViewModel() {

    abstract val uiState: StateFlow<LendingOfferFlowUiState>

    abstract fun onStart(event: Event.OnStart)

    sealed class Event {
        data class OnStart(val drawAvailableData: DrawAvailableData)
    }
}
