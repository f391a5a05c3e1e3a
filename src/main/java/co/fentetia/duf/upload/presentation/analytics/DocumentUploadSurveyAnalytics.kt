/*
 * Reports exits from the document-upload attach page as the "Application" event, whose Exit
 * property allows only BACK or next(); the two public methods each log one of these.
 */
package co.fentetia.duf.upload.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import javax.inject.Inject

class DocumentUploadSurveyAnalytics @Inject constructor() : AmplitudeAnalytics({

    event("Application") {
        property("Exit", values = listOf(AmplitudeExit.BACK, AmplitudeExit.next()))
        property("Page", "Document Upload flow")
        property("Section", "Document Upload flow Attach")
    }

}) {

    fun logExitFromFlow() {
        logExit(AmplitudeExit.next())
    }

    fun logExitBack() = logExit(AmplitudeExit.BACK)

}
