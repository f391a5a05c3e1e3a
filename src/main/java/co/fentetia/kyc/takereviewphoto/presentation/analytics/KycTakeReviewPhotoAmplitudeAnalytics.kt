/*
 * Describes and logs exit analytics for the KYC review-photo screen from injected Data. The
 * constructor block declares one event named by eventName, with an Exit property and an ID
 * property whose only allowed value is propertyName. trackExit sets ID on that event and then logs
 * the exit.
 */
package co.fentetia.kyc.takereviewphoto.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import javax.inject.Inject

class KycTakeReviewPhotoAmplitudeAnalytics @Inject constructor(
    private val analyticsData: Data
) : AmplitudeAnalytics(
    {
        event(name = analyticsData.eventName) {
            property(
                name = "Exit",
                possibleValues = setOf(exitValue)
            )
            property(
                name = "ID",
                possibleValues = setOf(analyticsData.propertyName)
            )
        }
    }
) {

    fun trackExit() {
        setProperty(
            event = analyticsData.eventName,
            property = "ID",
            value = analyticsData.propertyName
        )
        logExit(exitValue)
    }

    data class Data(
        val eventName: String,
        val propertyName: String
    )
}
