/*
 * Declares the one-shot effects the view model emits: Dismiss carries a redemption result back,
 * and NavigateToRedemption forwards the screen's params.
 */
package co.fentetia.cashback.presentation.viewmodel

import co.fentetia.cashback.domain.model.CashbackRedemptionResult
import co.fentetia.cashback.presentation.model.RedeemCashbackParams

sealed interface UiEffect {

    data class Dismiss(val result: CashbackRedemptionResult) : UiEffect

    data class NavigateToRedemption(val params: RedeemCashbackParams) : UiEffect
}
