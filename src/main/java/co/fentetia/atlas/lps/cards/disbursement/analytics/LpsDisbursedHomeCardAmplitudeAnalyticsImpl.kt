package co.fentetia.atlas.lps.cards.disbursement.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Amplitude analytics to track home screen events.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = LpsDisbursedHomeCardAmplitudeAnalytics::class)
class LpsDisbursedHomeCardAmplitudeAnalyticsImpl @Inject constructor(
    block: AnalyticsDataBuilder.() -> Unit,
) : LpsDisbursedHomeCardAmplitudeAnalytics, AmplitudeAnalytics(block) {
    override fun trackHomeScreenViewed(
        blueprint: Any,
        homestateStrategy: String,
    ) {
        // The event name matches the one the factory registers with addEvent. Keep both strings
        // identical if either changes.
        trackEvent("home_screen_viewed", homestateStrategy, blueprint)
    }
}
