package co.fentetia.legacy.survey.terms.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.legacy.analytics.AnalyticsEvents
import javax.inject.Inject

/**
 * The older survey's terms dialog, left by agreeing or cancelling (in no file of the first commit;
 * written from ReviewPresenter's calls).
 */
class SurveyTermsAmplitudeAnalytics @Inject constructor() : AmplitudeAnalytics({
    event("Application: Terms") {
        withProperty("Exit", values = listOf(AnalyticsEvents.AGREE, AnalyticsEvents.CANCEL))
    }
})
