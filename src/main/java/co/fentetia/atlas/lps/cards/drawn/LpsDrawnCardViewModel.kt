/*
 * Abstract contract for the drawn card's view model: a StateFlow of view state that the view
 * renders, a Flow of one-off UiEffects that the view acts on, and entry points for clicks and
 * initialization.
 */
package co.fentetia.atlas.lps.cards.drawn

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.usecase.CashInDestination
import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel
import co.fentetia.ptp.domain.models.PtpStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * viewmodel for LpsDrawnCardContentView -- exposes LpsDrawnCardViewState,
 * to be rendered by LpsDrawnCardContentView
 */
abstract class LpsDrawnCardViewModel : BaseRxViewModel() {
    abstract fun onMakePayment(
        ctaType: String,
        buttonText: String,
    )

    abstract fun uiState(): StateFlow<LpsDrawnCardViewState>
    abstract fun uiEffects(): Flow<UiEffect>
    abstract fun onButtonClick(buttonType: String, buttonText: String)
    abstract fun onNeedHelpClick(text: String)
    /**
     * The view calls this on each window attach, passing the account status, PTP flag and PTP
     * status it was built with.
     */
    abstract fun initialize(accountStatus: AccountStatus.Drawn?, ptpEnabled: Boolean, ptpStatus: PtpStatus)

    /**
     * ShowError carries a throwable that may be null and a reload callback; NavigationEvent
     * carries a CashInDestination.
     */
    sealed interface UiEffect {
        data class ShowError(
            val throwable: Throwable?,
            val reloadAction: () -> Unit,
        ) : UiEffect

        data class NavigationEvent(val event: CashInDestination) : UiEffect
    }
}
