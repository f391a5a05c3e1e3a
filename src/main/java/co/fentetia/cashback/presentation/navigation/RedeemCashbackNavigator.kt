package co.fentetia.cashback.presentation.navigation

import co.fentetia.cashback.presentation.callback.CashbackRedemptionResultCallback
import co.fentetia.cashback.presentation.model.RedeemCashbackParams

/**
 * Opens the redeem dialog for the given cashback and hands its result to the callback.
 */
interface RedeemCashbackNavigator {
    fun showRedeemDialog(params: RedeemCashbackParams, callback: CashbackRedemptionResultCallback)
}
