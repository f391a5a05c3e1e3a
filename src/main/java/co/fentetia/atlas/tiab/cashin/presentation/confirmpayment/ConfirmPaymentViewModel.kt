/*
 * Defines the contract for the confirm-payment screen's view model. The screen reports user
 * actions through onEvent, including OnStartWithData, which carries the navigation parameters. It
 * renders from the uiState StateFlow. It collects effects as a separate Flow for one-off actions:
 * launching a third-party app, returning to account editing for a Channel, going home, or
 * finishing.
 */
package co.fentetia.atlas.tiab.cashin.presentation.confirmpayment

import androidx.lifecycle.ViewModel

import co.fentetia.atlas.tiab.cashin.api.navigation.ConfirmPaymentParameters
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

abstract class ConfirmPaymentViewModel : ViewModel() {
    abstract val uiState: StateFlow<ConfirmPaymentUiState>

    abstract val effects: Flow<Effect>

    abstract fun onEvent(event: Event)

    sealed interface Event {

        data class OnStartWithData(
            val parameters: ConfirmPaymentParameters,
        ) : Event

        data object OnCloseClick : Event

        data object OnTryAgainClick : Event

        data object OnGoToHomeClick : Event

        data object OnUpdateNequiNumberClick : Event

        data object OnChooseAnotherPaymentClick : Event

        data object OnOpenPaymentAppClick : Event
    }

    sealed interface Effect {
        data object LaunchThirdPartyApp : Effect

        data class NavigateBackToEditAccount(val channel: Channel) : Effect

        data object LaunchHomeScreen : Effect

        data object Finish : Effect
    }
}
