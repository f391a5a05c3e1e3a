/*
 * Reports leaving this screen as an Amplitude event named by the injected Data, declaring an Exit
 * value and an ID property. trackExit first sets the ID property on that event and then logs the
 * exit.
 */
package co.fentetia.legacy.kyc.takereviewphoto.presentation.analytics

import analytics.AmplitudeAnalytics
import javax.inject.Inject

class KycTakeReviewPhotoAmplitudeAnalytics @Inject constructor(
    private val analyticsData: Data
) : AmplitudeAnalytics({
    event(analyticsData.eventName) {
        property("Exit", values = listOf(TakeReviewPhotoEventNames.exitEventName()))
        property("ID", values = listOf(analyticsData.propertyName))
    }
}) {
    data class Data(
        val eventName: String,
        val propertyName: String
    )

    fun trackExit() {
        setProperty(analyticsData.eventName, "ID", analyticsData.propertyName)
        logExit(TakeReviewPhotoEventNames.exitEventName())
    }
}
