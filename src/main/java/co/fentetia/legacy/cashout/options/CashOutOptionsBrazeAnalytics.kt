/*
 * Registers the cash-out options view event with Braze, and logCashOutOptionsView logs that same
 * event name.
 */
package co.fentetia.legacy.cashout.options

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import javax.inject.Inject

class CashOutOptionsBrazeAnalytics
@Inject constructor(private val brazeUserTracker: BrazeUserTracker) : BrazeAnalytics(brazeUserTracker, {
    event("View: Cashout Options")
}) {
    fun logCashOutOptionsView(){
        logEvent("View: Cashout Options")
    }
}
