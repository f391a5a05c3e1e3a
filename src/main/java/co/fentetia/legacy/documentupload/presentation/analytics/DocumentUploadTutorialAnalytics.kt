/*
 * Declares one Amplitude Application event for the document-upload tutorial, with a fixed Page and
 * Section and a fixed list of Exit values, and gives one method per exit for the presenter to
 * call.
 */
package co.fentetia.legacy.documentupload.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import javax.inject.Inject

class DocumentUploadTutorialAnalytics @Inject constructor() : AmplitudeAnalytics({
    event("Application") {
        property(
                "Exit",
                values = listOf(surveyExit, needTimeToGatherExit, withoutNeedTimeExit, AmplitudeExit.HOME, AmplitudeExit.BACK)
        )
        property("Page", "Document Upload flow")
        property("Section", "Document Upload flow Tutorial")
    }
}) {
    // Logs the HOME exit; the presenter calls it on the home route, while logExitHome logs
    // withoutNeedTimeExit.
    fun logExitSurvey() = logExit(AmplitudeExit.HOME)

    fun logExitNeedTime() = logExit(needTimeToGatherExit)

    fun logExitSurveyNavigate() = logExit(surveyExit)

    fun logExitHome() = logExit(withoutNeedTimeExit)

    fun logExitBack() = logExit(AmplitudeExit.BACK)
}
