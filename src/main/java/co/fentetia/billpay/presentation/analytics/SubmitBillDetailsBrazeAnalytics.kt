/*
 * Registers one Braze event with the base class, then logs it through the same constant, so the
 * declared and logged names always match.
 */
package co.fentetia.billpay.presentation.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import javax.inject.Inject

class SubmitBillDetailsBrazeAnalytics @Inject constructor(brazeUserTracker: BrazeUserTracker) : BrazeAnalytics(brazeUserTracker, {
    event(EVENT)
}) {
    fun logEnterInfo() {
        logEvent(EVENT)
    }

    companion object {
        const val EVENT = "View Bill Pay: Enter Info"
    }
}
