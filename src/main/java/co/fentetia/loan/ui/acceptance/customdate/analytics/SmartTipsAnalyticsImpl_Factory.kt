/*
 * Dagger factory declaring the "Loan Offer: Smart Tip" event, whose "Exit" property allows only
 * smartTipContinueExit.
 */
package co.fentetia.loan.ui.acceptance.customdate.analytics

import dagger.internal.Factory

object SmartTipsAnalyticsImpl_Factory : Factory<SmartTipsAnalyticsImpl> {
    override fun get() = SmartTipsAnalyticsImpl {
        addEvent("Loan Offer: Smart Tip") {
            addProperty("Exit", allowedValues = listOf(smartTipContinueExit))
        }
    }
}
