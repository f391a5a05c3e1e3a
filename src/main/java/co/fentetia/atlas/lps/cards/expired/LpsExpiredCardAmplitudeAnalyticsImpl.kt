/*
 * Anvil binds this activity-scoped AmplitudeAnalytics subclass as
 * LpsExpiredCardAmplitudeAnalytics. Its events and properties come entirely from the builder
 * lambda passed to the constructor.
 */
package co.fentetia.atlas.lps.cards.expired

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = LpsExpiredCardAmplitudeAnalytics::class,
)
internal class LpsExpiredCardAmplitudeAnalyticsImpl(init: AnalyticsDataBuilder.() -> Unit) :
    AmplitudeAnalytics(init = init),
    LpsExpiredCardAmplitudeAnalytics
