/*
 * Defines the contract for the line summary screen's view model, which builds on an Rx base view
 * model. The UI sends user actions through onEvent. The implementation exposes persistent screen
 * state as a StateFlow and one-shot effects such as navigation, errors and launching other flows
 * as a separate Flow.
 */
package co.fentetia.atlas.lps.presentation.linesummary

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.presentation.borrowingagreements.LpsAgreementType
import co.fentetia.atlas.selfie.domain.SelfieMode
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class LpsLineSummaryViewModel : BaseRxViewModel() {
    abstract val state: StateFlow<LpsLineSummaryUiState>
    /**
     * Effects are kept apart from state. As a plain Flow, the type does not require new collectors
     * to receive an earlier effect again.
     */
    abstract val effects: Flow<Effect>

    abstract fun onEvent(event: Event)

    sealed interface Event {
        data object OnStart : Event
        object OnAcceptTerms : Event
        // The index locates the checkbox by position, so it must match the order in which the
        // consents were rendered.
        data class OnConsentCheckboxChanged(val index: Int, val isChecked: Boolean) : Event
        data class OnConsentLinkClicked(val tag: String) : Event
        data class OnOpenUrl(val url: String) : Event
        data object OnNavigateBack : Event
    }

    sealed interface Effect {
        data object Close : Effect

        data object GoToHome : Effect

        /**
         * As a data class holding a lambda, two ShowError values are equal only when they share
         * the same reloadAction instance. The default is a no-op, so collectors can invoke it
         * unconditionally.
         */
        data class ShowError(
            val throwable: Throwable?,
            val shouldClose: Boolean = false,
            val reloadAction: () -> Unit = {}
        ) : Effect

        data class OpenUrl(val url: String) : Effect

        data class LaunchDocSigning(
            val token: String,
            val requestId: String,
            val userIdentifier: String,
            val productItemId: Long
        ) : Effect

        data class LaunchBorrowingAgreements(
            val recordType: String,
            val recordId: String,
            val agreementType: LpsAgreementType
        ) : Effect

        /**
         * The type only accepts the DrawAvailable account status. Both preselected values may be
         * null.
         */
        data class LaunchOfferSelection(
            val accountStatus: AccountStatus.DrawAvailable,
            val preSelectedAmount: Money?,
            val preSelectedDueDate: Date?
        ) : Effect

        data class LaunchSelfieVerification(
            val mode: SelfieMode.ContractSigning,
            val documentName: String
        ) : Effect

        data class NavigateToDocumentConsentReview(
            val accountId: Long,
            val productType: ProductType
        ) : Effect
    }
}
