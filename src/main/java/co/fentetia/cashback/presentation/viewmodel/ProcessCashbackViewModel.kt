/*
 * Defines the contract for the cashback processing screen. Screen state is read from uiState,
 * one-off effects from uiEffects, and user actions come in through onEvent.
 */
package co.fentetia.cashback.presentation.viewmodel

import androidx.lifecycle.ViewModel

import co.fentetia.cashback.domain.model.CashbackRedemptionResult

import co.fentetia.cashback.presentation.model.ProcessCashbackUiState
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class ProcessCashbackViewModel : ViewModel() {
    abstract val uiState: StateFlow<ProcessCashbackUiState>
    abstract val uiEffects: SharedFlow<UiEffect>

    sealed interface UiEffect {

        // Carries the redemption result out together with the dismissal request.
        data class Dismiss(
            val result: CashbackRedemptionResult,
        ) : UiEffect
    }

    /**
     * The button clicks carry no data, so each one is a singleton object.
     */
    sealed interface ProcessCashbackEvent {
        data object OnPrimaryButtonClick : ProcessCashbackEvent
        data object OnSecondaryButtonClick : ProcessCashbackEvent
        data object OnCloseButtonClick : ProcessCashbackEvent
    }

    abstract fun onEvent(event: ProcessCashbackEvent)
}
