/*
 * Logs one Braze event, with no properties, for the mobile top-up mobile number selection screen
 * through the BrazeAnalytics base class and the injected user tracker.
 */
package co.fentetia.mobiletopup.presentation.analytics.braze

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import javax.inject.Inject

class MobileTopUpSelectMobileNumberBrazeAnalyticsImpl @Inject constructor(
    brazeUserTracker: BrazeUserTracker
) : BrazeAnalytics(brazeUserTracker, {
    // Declares the event this tracker may log
    simpleEvent("View Mobile Top-up: Select Mobile Number")
}), BrazeEvents {

    override fun trackSelectMobileNumberView() {
        // Uses the same event name declared in the constructor block.
        logEvent("View Mobile Top-up: Select Mobile Number")
    }
}
