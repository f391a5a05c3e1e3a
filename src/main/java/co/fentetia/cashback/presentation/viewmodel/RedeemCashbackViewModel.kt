package co.fentetia.cashback.presentation.viewmodel

import androidx.lifecycle.ViewModel
import co.fentetia.cashback.domain.model.CashbackRedemptionResult
import co.fentetia.cashback.presentation.RedeemCashbackUiState
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Base for the redeem screen. Effects are typed Any, so each implementation decides what it
 * emits.
 */
abstract class RedeemCashbackViewModel : ViewModel() {

    abstract val uiState: StateFlow<RedeemCashbackUiState>
    abstract val effects: SharedFlow<Any>

    abstract fun onEvent(event: RedeemCashbackEvent)

    sealed interface RedeemCashbackEvent {
        data object OnCloseClicked : RedeemCashbackEvent
        data object OnRedeemClicked : RedeemCashbackEvent
        // The result can be null, so a handler must cover a missing result as well as each
        // redemption outcome.
        data class OnFragmentResult(val result: CashbackRedemptionResult?) : RedeemCashbackEvent
    }
}
