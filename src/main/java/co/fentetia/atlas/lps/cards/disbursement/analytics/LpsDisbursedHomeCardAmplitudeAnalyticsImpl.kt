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
        // identical if either changes. Its properties are those set by addProperty.
        trackEvent("home_screen_viewed")
    }

    /** Sets [value] to the home screen viewed event's [property], which the disbursement card's view model reports. */
    fun addProperty(value: Any?, property: String) = setEventProperty("home_screen_viewed", property, value)
}
