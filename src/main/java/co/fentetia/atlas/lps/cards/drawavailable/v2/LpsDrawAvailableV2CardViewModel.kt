/*
 * Contract for the card's view model. The view calls initialize on attach, renders uiState and
 * reports CTA clicks, and navigation comes back through effects.
 */
package co.fentetia.atlas.lps.cards.drawavailable.v2

import androidx.lifecycle.ViewModel

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.presentation.LpsWithdrawNavigationEvent

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class LpsDrawAvailableV2CardViewModel : ViewModel() {
    abstract val effects: SharedFlow<UiEffect>
    abstract val uiState: StateFlow<LpsDrawAvailableV2ViewState>

    abstract fun initialize(drawAvailable: AccountStatus.DrawAvailable, initialLoad: Boolean)

    abstract fun onCtaClicked(buttonText: String)

    /**
     * Navigation effects for borrow/draw flow.
     */
    sealed interface UiEffect {
        // Its three values are exactly the arguments the view passes to the borrow action handler.
        data class NavigateToWithdraw(
            val ctaType: String,
            val buttonText: String,
            val lpsWithdrawNavigationEvent: LpsWithdrawNavigationEvent,
        ) : UiEffect
    }
}
