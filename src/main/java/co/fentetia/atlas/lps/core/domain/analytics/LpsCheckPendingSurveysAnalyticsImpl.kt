/*
 * Logs pending-survey analytics through Amplitude for the SURVEY screen, in activity scope. The
 * constructor declares both event names and the count property ahead of time. Each log method then
 * tracks an event whose name and property key must match those declarations.
 */
package co.fentetia.atlas.lps.core.domain.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.definitions.amplitudeEventDefinitions
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = LpsCheckPendingSurveysAnalytics::class, scope = ActivityScope::class)
class LpsCheckPendingSurveysAnalyticsImpl @Inject constructor() :
    LpsCheckPendingSurveysAnalytics,
    AmplitudeAnalyticsV2(
        AmplitudeScreenId.SURVEY,
        { screenId ->
            amplitudeEventDefinitions(screenId) {
                event("has_pending_surveys") { addPropertyWithoutValues("pending_surveys_count") }

                event("survey_not_in_application")
            }
        },
    ) {

    override fun logPendingSurveysCheckResult(pendingSurveysCount: Int) {
        trackEvent(
            amplitudeEvent {
                eventName = "has_pending_surveys"
                // The raw count goes under "pending_surveys_count", so 3 surveys gives
                // pending_surveys_count = 3.
                properties { putProperty(pendingSurveysCount, "pending_surveys_count") }
            },
        )
    }

    override fun logPendingSurveysNotInApplication() {
        // No properties are attached to this event.
        trackEvent(amplitudeEvent { eventName = "survey_not_in_application" })
    }
}
