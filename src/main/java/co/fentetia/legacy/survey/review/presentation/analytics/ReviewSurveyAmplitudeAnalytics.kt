package co.fentetia.legacy.survey.review.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.legacy.analytics.AnalyticsEvents
import javax.inject.Inject

/**
 * The older survey review screen's events (in no file of the first commit; written from
 * ReviewPresenter's calls): the review with its section, whether terms had to be agreed, and how it
 * was left (a page picked to edit, next, back); the submission.
 */
class ReviewSurveyAmplitudeAnalytics @Inject constructor() : AmplitudeAnalytics({
    event(REVIEW) {
        withProperty(SECTION)
        boolean(TERMS_REQUIRED)
        withProperty("Exit", values = listOf(EDIT, AnalyticsEvents.NEXT, AmplitudeExit.BACK))
    }
    event(SUBMITTED)
}) {
    fun logReviewViewed(section: String) = assignEventProperty(REVIEW, SECTION, section)

    fun logPageSelected() = logExit(EDIT)

    fun logNextClicked(termsRequired: Boolean) {
        assignEventProperty(REVIEW, TERMS_REQUIRED, termsRequired)
        logExit(AnalyticsEvents.NEXT)
    }

    fun logExitBack() = logExit(AmplitudeExit.BACK)

    fun logSubmitted() = logEvent(SUBMITTED)

    private companion object {
        const val REVIEW = "Application: Review"
        const val SUBMITTED = "Application: Submitted"
        const val SECTION = "Section"
        const val TERMS_REQUIRED = "Terms Required"
        val EDIT = AmplitudeExit("Edit")
    }
}
