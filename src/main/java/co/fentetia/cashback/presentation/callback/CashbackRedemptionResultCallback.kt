package co.fentetia.cashback.presentation.callback

import co.fentetia.cashback.domain.model.CashbackRedemptionResult

/**
 * A callback interface for receiving a [CashbackRedemptionResult].
 */
interface CashbackRedemptionResultCallback {

    /**
     * Invoked with the result of the cashback redemption.
     */
    fun onResult(result: CashbackRedemptionResult)
}
