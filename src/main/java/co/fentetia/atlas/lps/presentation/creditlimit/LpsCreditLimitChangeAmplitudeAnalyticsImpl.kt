/*
 * Reports Amplitude screen-view events for credit limit increases and decreases. It declares both
 * event names in the base class block and sends each one by name through trackEvent.
 */
package co.fentetia.atlas.lps.presentation.creditlimit

import co.fentetia.analytics.amplitude.AmplitudeAnalytics as Analytics
import com.squareup.anvil.annotations.ContributesBinding
import di.ActivityScope
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = AmplitudeAnalytics::class)
class LpsCreditLimitChangeAmplitudeAnalyticsImpl
@Inject
constructor() : Analytics(
    {
        // These literals are the same strings that the two overrides below pass to trackEvent.
        event("loan_limit_increase_viewed")
        event("loan_limit_decrease_viewed")
    },
),
    AmplitudeAnalytics {
    override fun trackDecreaseViewed() = trackEvent("loan_limit_decrease_viewed")

    override fun trackIncreaseViewed() = trackEvent("loan_limit_increase_viewed")
}
