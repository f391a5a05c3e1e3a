/*
 * Braze counterpart of the Amplitude KYC analytics. It sends the same two events, with the same
 * Product Partner property and the same Incode value, through the Braze user tracker.
 */
package co.fentetia.incode

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import javax.inject.Inject

internal class IncodeKycBrazeAnalytics @Inject constructor(
    tracker: BrazeUserTracker
) : BrazeAnalytics(tracker, {
    event("View KYC: Start") { property("Product Partner") }
    event("View KYC: Submit") { property("Product Partner") }
}) {
    fun trackStart() {
        trackEventWithProperty("View KYC: Start", "Product Partner", "Incode")
        trackEvent("View KYC: Start")
    }

    fun trackSubmit() {
        // Same two-call pattern as trackStart, for the submit event.
        trackEventWithProperty("View KYC: Submit", "Product Partner", "Incode")
        trackEvent("View KYC: Submit")
    }
}
