/*
 * Sets the contract for a PTP loan card's view model: screens observe uiState and uiEffects and
 * send inputs through onEvent, while subclasses supply the logic.
 */
package co.fentetia.atlas.loans.card.ptp.presentation

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.loans.card.delegates.LoanCardDelegate
import co.fentetia.ptp.cards.presentation.PtpCardUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class PtpLoanCardViewModel : ViewModel() {

    abstract fun uiState(): StateFlow<PtpCardUiState>

    abstract fun uiEffects(): Flow<UiEffect>

    abstract fun onEvent(event: PtpLoanCardUiEvents.Event)

    sealed interface UiEffect {
        // Both actions default to no-ops, so the receiver can call them even when the sender sets
        // none.
        data class HandleExceptionOrShowOops(
            val throwable: Throwable?,
            val reloadAction: () -> Unit = {},
            val closeAction: () -> Unit = {}
        ) : UiEffect
        data class HandleLoanCardEvent(val event: LoanCardDelegate.Event) : UiEffect
        data object LaunchHomeScreen : UiEffect
    }
}
