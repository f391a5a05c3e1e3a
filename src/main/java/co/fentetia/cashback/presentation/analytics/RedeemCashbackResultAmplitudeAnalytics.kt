package co.fentetia.cashback.presentation.analytics

import co.fentetia.cashback.domain.model.CashbackRedemptionResult

/**
 * Logs the redemption result screen with the result's status.
 */
interface RedeemCashbackResultAmplitudeAnalytics {
    fun logStatusScreenViewed(redemptionResult: CashbackRedemptionResult)
}
