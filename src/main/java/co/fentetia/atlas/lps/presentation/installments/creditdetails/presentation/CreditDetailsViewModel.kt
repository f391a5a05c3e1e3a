/*
 * Defines the contract for the credit details screen's view model, with no logic of its own. The
 * UI sends every user action or lifecycle signal as an Event through onEvent, reads the screen's
 * current state from uiState, and receives one-off actions such as navigation, errors or payment
 * starts as UiEffect values through uiEffects. A subclass decides how events map to state changes
 * and effects.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation

import co.fentetia.atlas.loans.repayment.common.data.model.PayableData
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentHooks
import co.fentetia.atlas.lps.presentation.borrowingagreements.LpsAgreementType
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.model.CreditDetailsEmptyStateUiModel
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.model.CreditDetailsUIModel
import co.fentetia.common.core.domain.models.RecoveriesProductAvailability
import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel
import co.fentetia.navigation.NavigationRoute
import kotlinx.coroutines.flow.StateFlow
import streams.Log2
import java.util.UUID

abstract class CreditDetailsViewModel : BaseRxViewModel() {
    abstract val uiState: StateFlow<UiState>
    abstract val uiEffects: Log2<UiEffect>

    /**
     * Single entry point for all Event values, so any new user action needs a new Event case here
     * and handling in the subclass.
     */
    abstract fun onEvent(event: Event)

    sealed interface Event {
        data object OnHelpClicked : Event
        data object OnStart : Event
        data object OnViewAgreementClicked : Event
        data object OnViewCoverSheetClicked : Event
        data object OnMakePaymentClicked : Event
        data object OnViewFullHistoryClicked : Event
        data object OnEarlyPaymentLearnMoreClicked : Event
    }

    sealed interface UiState {
        /**
         * Loading and Error carry no data, so the UI must draw them without a model.
         */
        data object Loading : UiState
        data class Success(val uiModel: CreditDetailsUIModel) : UiState
        data object Error : UiState
        /**
         * Carries its own model type, separate from Success, so an empty screen is shown from
         * different data than a loaded one.
         */
        data class EmptyState(val uiModel: CreditDetailsEmptyStateUiModel) : UiState
    }

    sealed interface UiEffect {
        data object GoToHome : UiEffect
        /**
         * Only cause and reloadAction must be given, because closeAction defaults to a lambda that
         * does nothing; as function values, both lambdas compare by reference in this class's
         * equality.
         */
        data class ShowError(
            val cause: Throwable?,
            val reloadAction: () -> Unit,
            val closeAction: () -> Unit = { /* no op */ },
        ) : UiEffect

        data class OpenAgreements(
            val recordType: String,
            val recordId: String,
            val agreementType: LpsAgreementType,
        ) : UiEffect

        data class OpenUrl(val url: String) : UiEffect

        // Each instance gets its own id, which takes part in equality.
        data class StartPayment private constructor(
            val id: UUID,
            val params: LpsPaymentHooks.Params,
        ) : UiEffect {
            /**
             * With the primary constructor private, this is the only way to build the effect, so
             * the id is always a fresh random UUID and never chosen by the caller.
             */
            constructor(params: LpsPaymentHooks.Params) : this(UUID.randomUUID(), params)
        }

        data class StartRecoveries(
            val payableData: PayableData,
            val recoveriesProductAvailability: RecoveriesProductAvailability,
        ) : UiEffect

        data class NavigateToRoute(
            val route: NavigationRoute,
        ) : UiEffect
    }
}
