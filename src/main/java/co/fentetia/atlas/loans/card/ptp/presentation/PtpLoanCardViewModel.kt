package co.fentetia.atlas.loans.card.ptp.presentation

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.loans.card.delegates.LoanCardDelegate
import m30.d_2
import m30.x_2

abstract class PtpLoanCardViewModel : ViewModel() {

    abstract val uiState: d_2

    abstract val uiEffects: x_2

    abstract fun onEvent(event: PtpLoanCardUiEvents.Event)

    sealed interface UiEffect {
        // Both actions default to no-ops, so this effect can be sent without callbacks; the
        // throwable may be null.
        data class HandleExceptionOrShowOops(
            val throwable: Throwable?,
            val reloadAction: () -> Unit = {},
            val closeAction: () -> Unit = {}
        ) : UiEffect
        data class HandleLoanCardEvent(val event: LoanCardDelegate.Event) : UiEffect
        data object LaunchHomeScreen : UiEffect
    }
}
