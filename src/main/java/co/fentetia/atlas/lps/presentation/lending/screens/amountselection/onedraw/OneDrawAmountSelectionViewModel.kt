/*
 * Defines the contract between the one-draw amount screen and its logic. The screen reads uiState,
 * collects one-off uiEffects and reports user actions through onEvent, while concrete subclasses
 * supply the behaviour.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.amountselection.onedraw

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.lps.presentation.lending.LendingPaymentDateNavKey
import co.fentetia.common.core.domain.models.Money
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class OneDrawAmountSelectionViewModel : ViewModel() {
    abstract val uiState: StateFlow<OneDrawAmountSelectionUiState>

    /**
     * Navigation, error prompts and closing are sent here rather than kept in uiState.
     */
    abstract val uiEffects: Flow<Effect>

    abstract fun onEvent(event: Event)

    sealed interface Event {
        data object OnStart : Event

        data class OnAmountSelected(val amount: Money) : Event

        data object OnContinueClick : Event
    }

    sealed interface Effect {
        data class NavigateToPaymentDate(
            val navKey: LendingPaymentDateNavKey,
        ) : Effect

        /**
         * The error may be null, and reloadAction lets the screen offer a retry.
         */
        data class ShowActionableError(
            val error: Throwable?,
            // No-op by default
            val reloadAction: () -> Unit = {},
        ) : Effect

        data object Close : Effect
    }
}
