/*
 * Declares the contract for the installments terms screen's view model. The screen reads uiState
 * as a StateFlow, collects effects from a separate Flow, and reports every user action through the
 * single onEvent entry point. Concrete subclasses supply the state, the effects and the event
 * handling, while the nested types fix what may pass in each direction.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms

import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.navigation.PaymentDateRoute
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.model.InstallmentsTermsUiModel
import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel
import co.fentetia.m3.theme.models.DisplayText
import java.io.Serializable
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

abstract class InstallmentsTermsViewModel : BaseRxViewModel() {
    abstract val uiState: StateFlow<UiState>
    abstract val effects: Flow<Effect>

    /**
     * uiModel stays null until content is supplied. title has no default, so it must be given
     * whenever a state is created.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val uiModel: InstallmentsTermsUiModel? = null,
        val title: DisplayText,
    ) : Serializable

    sealed interface Effect {
        data class NavigateToRoute(
            val route: PaymentDateRoute,
        ) : Effect

        data object GoToHome : Effect

        data object Close : Effect

        /**
         * The random id default makes two OpenUrl effects for the same url unequal under
         * data-class equality, so repeated requests stay distinct. ScrollToBottom uses the same
         * scheme.
         */
        data class OpenUrl(
            val url: String,
            val id: UUID = UUID.randomUUID(),
        ) : Effect

        /**
         * Carries the chosen date and cycle count back to the amount selection step.
         */
        data class NavigateBackToAmountSelection(
            val date: Date,
            val cycleCount: Int,
        ) : Effect

        data class ScrollToBottom(
            val id: UUID = UUID.randomUUID(),
        ) : Effect
    }

    sealed interface Event {
        data object OnStart : Event

        data class OnCheckboxChanged(
            val type: InstallmentsTermsUiModel.CheckboxType,
            val isChecked: Boolean,
        ) : Event

        data object OnAcceptTermsClicked : Event

        data object OnNavigateBackClicked : Event

        data object OnCloseClicked : Event

        data object OnEditDueDateClicked : Event

        data class OnDisclosureLinkClicked(
            val url: String,
            val type: InstallmentsTermsUiModel.ExternalLink.Type,
        ) : Event

        data class OnDateChanged(
            val date: Date,
        ) : Event

        data object OnViewCoverSheetClicked : Event

        data object OnViewPolicyClicked : Event

        data object OnViewAgreementClicked : Event
    }

    abstract fun onEvent(event: Event)
}
