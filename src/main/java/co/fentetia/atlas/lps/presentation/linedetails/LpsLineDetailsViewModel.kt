/*
 * Declares the line details view model contract: click handlers, back navigation, a reload and a
 * due-status input. It also exposes a StateFlow of screen state and a Flow of one-off effects.
 * Implementations publish uiState for rendering and emit Effect values for navigation and error
 * display, which the screen consumes separately from state.
 */
package co.fentetia.atlas.lps.presentation.linedetails

import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.usecase.CashInDestination
import co.fentetia.atlas.lps.presentation.borrowingagreements.LpsAgreementType
import co.fentetia.atlas.lps.presentation.domain.model.DocumentContent
import co.fentetia.common.core.domain.models.DueStatus
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.presentation.mvp.WithBackNavigation

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

abstract class LpsLineDetailsViewModel : BaseActivityRxViewModel(), WithBackNavigation {
    abstract fun onAgreementsClicked(agreementInfo: AgreementInfo)

    abstract override fun onNavigateBack()

    abstract fun onViewFullBorrowingHistoryClicked()

    abstract fun onMakePaymentButtonClicked()

    sealed interface Effect {
        data object NavigateBack : Effect

        // reloadAction defaults to a no-op lambda, so an error effect built without one has
        // nothing to rerun.
        data class ShowActionableError(
            val error: Throwable?,
            val reloadAction: () -> Unit = {},
        ) : Effect

        data class NavigateToDocumentViewer(val content: DocumentContent.PdfBrowsable) : Effect

        data class NavigateToBorrowingAgreements(
            val recordType: String,
            val recordId: String,
            val agreementType: LpsAgreementType,
        ) : Effect

        data class NavigateToHistory(
            val account: LpsAccount,
        ) : Effect

        data class NavigateToWebPage(
            val url: String,
        ) : Effect

        data class NavigationEvent(val event: CashInDestination) : Effect
    }

    /**
     * A StateFlow always holds a current value, so a new collector receives the latest state at
     * once.
     */
    abstract val uiState: StateFlow<LpsLineDetailsUiState>

    abstract val effects: Flow<Effect>

    abstract fun onMakePaymentClicked()

    abstract fun onDueStatusChanged(dueStatus: DueStatus)

    abstract fun onReload()

    abstract fun onAgreementClicked(agreement: AgreementInfo)
}
