package co.fentetia.atlas.lps.cards.drawavailable.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

// The tracked events are declared by the block passed in from the factory.
@ContributesBinding(ActivityScope::class, boundType = LpsDrawAvailableAmplitudeAnalytics::class)
class LpsDrawAvailableAmplitudeAnalyticsImpl(
    block: AnalyticsDataBuilder.() -> Unit
) : LpsDrawAvailableAmplitudeAnalytics, AmplitudeAnalytics(block)
