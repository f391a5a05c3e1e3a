/*
 * Defines the contract for the payment instructions screen's view model. The UI collects a state
 * flow to render and a separate effects flow of one-off navigation requests, and it reports user
 * actions and lifecycle signals through handleEvent as Event values. Effects ask to finish, go
 * home or open a third-party payment screen. The launch result of that screen is reported back
 * through handleEvent.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.tiab.cashin.api.navigation.CashInPaymentInstructionsScreenParameters
import co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose.PaymentInstructionsUiState
import co.fentetia.cashin.analytics.CopiedDetail
import co.fentetia.cashin.domain.model.ThirdPartyPaymentScreenParameters
import co.fentetia.cashin.presentation.paymentinstructions.navigation.ThirdPartyAppNavigator
import kotlinx.coroutines.flow.Flow

abstract class PaymentInstructionsViewModel : ViewModel() {

    abstract val state: Flow<PaymentInstructionsUiState>
    /**
     * Navigation requests travel here instead of in state, so each Finish, LaunchHomeScreen or
     * third-party launch is a separate emission rather than part of the rendered model.
     */
    abstract val effects: Flow<Effect>
    abstract fun handleEvent(event: Event)

    sealed interface Event {
        data class OnStartWithData(
            val screenParameters: CashInPaymentInstructionsScreenParameters,
            val barcodeWidth: Int,
        ) : Event

        data object OnNavigateBack : Event
        data object OnClose : Event
        data object OnLaunchThirdPartyAppClick : Event
        data object OnBackToHomeClick : Event

        data class OnCopyClick(
            val copiedDetail: CopiedDetail,
        ) : Event

        // Lets the UI pass the navigator's LaunchResult back into handleEvent after acting on a
        // LaunchThirdPartyPaymentScreen effect.
        data class OnLaunchThirdPartyPaymentScreenResult(
            val result: ThirdPartyAppNavigator.LaunchResult,
        ) : Event
    }

    sealed interface Effect {
        data object Finish : Effect
        data object LaunchHomeScreen : Effect

        data class LaunchThirdPartyPaymentScreen(
            val screenParameters: ThirdPartyPaymentScreenParameters,
        ) : Effect
    }
}
