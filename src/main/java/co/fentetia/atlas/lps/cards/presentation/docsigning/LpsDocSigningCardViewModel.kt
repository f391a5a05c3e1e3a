/*
 * Contract for the card's view model: the view renders uiState, passes user events to onEvent, and
 * collects one-off effects, each mapped to withdraw or home navigation.
 */
package co.fentetia.atlas.lps.cards.presentation.docsigning

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.lps.core.presentation.LpsWithdrawNavigationEvent
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class LpsDocSigningCardViewModel : ViewModel() {
    abstract val uiState: StateFlow<LpsDocSigningCardUiState>
    abstract val effects: SharedFlow<UiEffect>

    abstract fun onEvent(event: LpsDocSigningCardUiEvent)

    sealed interface UiEffect {
        data class NavigateToWithdraw(val event: LpsWithdrawNavigationEvent) : UiEffect
        data object NavigateToHome : UiEffect
    }
}
