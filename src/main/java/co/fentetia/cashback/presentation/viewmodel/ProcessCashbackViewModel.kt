package co.fentetia.cashback.presentation.viewmodel

import androidx.lifecycle.ViewModel

import co.fentetia.cashback.domain.model.CashbackRedemptionResult

import streams.EmptyBlob
import streams.Log2

abstract class ProcessCashbackViewModel : ViewModel() {
    abstract fun uiState(): EmptyBlob
    abstract fun uiEffects(): Log2

    /**
     * Dismiss is the only effect, so a when over UiEffect needs one branch.
     */
    sealed interface UiEffect {

        data class Dismiss(
            val result: CashbackRedemptionResult,
        ) : UiEffect
    }

    /**
     * All button clicks reach the view model through onEvent.
     */
    sealed interface ProcessCashbackEvent {
        data object OnPrimaryButtonClick : ProcessCashbackEvent
        data object OnSecondaryButtonClick : ProcessCashbackEvent
        data object OnCloseButtonClick : ProcessCashbackEvent
    }

    abstract fun onEvent(event: ProcessCashbackEvent)
}
