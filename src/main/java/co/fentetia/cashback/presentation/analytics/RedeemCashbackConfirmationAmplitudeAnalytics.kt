/*
 * Contract for logging the confirmation screen: its view with an amount, and clicks on its
 * buttons.
 */
package co.fentetia.cashback.presentation.analytics

import co.fentetia.common.core.domain.models.Money

interface RedeemCashbackConfirmationAmplitudeAnalytics {
    fun logScreenViewed(amount: Money)

    fun logClick(ctaKey: String)

    companion object
}
