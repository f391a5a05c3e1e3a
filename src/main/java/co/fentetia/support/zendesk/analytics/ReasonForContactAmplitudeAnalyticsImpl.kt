/*
 * Declares the Amplitude event for the reason-for-contact screen and binds it into activity-scoped
 * graphs; the injected constructor passes a fixed event definition to AmplitudeAnalytics.
 */
package co.fentetia.support.zendesk.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Injecting ReasonForContactAmplitudeAnalytics in an ActivityScope graph yields this class.
 */
@ContributesBinding(
    scope = ActivityScope::class,
    boundType = ReasonForContactAmplitudeAnalytics::class
)
class ReasonForContactAmplitudeAnalyticsImpl(
    function: AnalyticsDataBuilder.() -> Unit,
) : AmplitudeAnalytics(function),
    ReasonForContactAmplitudeAnalytics {

    @Inject
    constructor() : this({
        event("Support: Reason for contact") {
            // Exit lists three values, the third being FAILED_LOADING_TOPICS from this package.
            addProperty("Exit", values = listOf(AmplitudeExit.BACK, AmplitudeExit.CONTINUE, FAILED_LOADING_TOPICS))
            addProperty("Selected topic")
        }
    })
}
