/*
 * Declares the contract the due-information card relies on: observable state, one-off effects, and
 * a single event entry point.
 */
package co.fentetia.atlas.lps.cards.dueinformation

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class LpsDueInformationCardViewModel : ViewModel() {
    abstract val uiState: StateFlow<LpsDueInformationUiState>
    abstract val effects: Flow<LpsDueInformationUiEffect>

    abstract fun onEvent(event: LpsDueInformationUiEvent)
}
