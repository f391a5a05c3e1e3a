/*
 * Defines the event and effect contract for the in-app payment instructions screen on top of
 * BaseRxViewModel. Callers feed Event values into onEvent and collect Effect values from the
 * SharedFlow that observeEffects returns. StartWithData carries the screen parameter, and a
 * LoadUrl effect carries the URL to load inside InAppPaymentInstructionUiModel; subclasses decide
 * how each event turns into effects.
 */
package co.fentetia.cashin.presentation.paymentinstructions.inapppayments

import co.fentetia.cashin.domain.model.InAppPaymentInstructionsScreenParameter
import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel
import kotlinx.coroutines.flow.SharedFlow

abstract class InAppPaymentInstructionsViewModel : BaseRxViewModel() {
    abstract fun onEvent(event: Event)

    abstract fun observeEffects(): SharedFlow<Effect>

    sealed interface Event {
        data class StartWithData(
            val screenParameter: InAppPaymentInstructionsScreenParameter,
        ) : Event

        data object OnDismiss : Event

        data object StopUrlCalled : Event
    }

    sealed interface Effect {
        data class LoadUrl(
            val uiModel: InAppPaymentInstructionUiModel,
        ) : Effect

        data object Finish : Effect
    }

    data class InAppPaymentInstructionUiModel(
        val urlToLoad: String,
    )
}
