/*
 * Sends Amplitude analytics for choosing an ID type: the constructor declares the event and its
 * properties, and a selection fills them in.
 */
package co.fentetia.legacy.kyc.selectid.presentation.analytics

import analytics.AmplitudeAnalytics
import co.fentetia.legacy.kyc.takereviewphoto.presentation.analytics.KycTypeNamesProvider
import javax.inject.Inject

class KycSelectIdAmplitudeAnalytics @Inject constructor(
    kycTypeNamesProvider: KycTypeNamesProvider
) : AmplitudeAnalytics(
    body = {
        event("ID Verification: ID") {
            addProperty("Exit", values = setOf(LpsDisbursedAmplitudeAnalytics.exitValue()))
            addProperty("ID", kycTypeNamesProvider.getTypeName())
        }
    }
) {

    // Uses the same event and property names that the constructor body declares.
    fun trackIdTypeSelected(propertyValue: String) {
        setProperty("ID Verification: ID", "ID", propertyValue)
        logExit(LpsDisbursedAmplitudeAnalytics.exitValue())
    }
}
