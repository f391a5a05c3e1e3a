/*
 * Declares the Amplitude KYC start and submit events with a Product Partner property, and reports
 * them with the partner value Incode.
 */
package co.fentetia.incode

import analytics.Analytics
import javax.inject.Inject

internal class IncodeKycAmplitudeAnalytics @Inject constructor() : Analytics({
    event("View KYC: Start") {
        property("Product Partner")
    }

    event("View KYC: Submit") {
        property("Product Partner")
    }
}) {
    fun trackStart() {
        // Uses the same event and property names declared in the constructor block.
        trackEventWithProperty("View KYC: Start", "Product Partner", "Incode")
        trackEvent("View KYC: Start")
    }

    fun trackSubmit() {
        trackEventWithProperty("View KYC: Submit", "Product Partner", "Incode")
        trackEvent("View KYC: Submit")
    }
}
