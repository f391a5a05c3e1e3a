/*
 * Binds the expired-card analytics interface in ActivityScope. The class has no body, so
 * AmplitudeAnalytics, given the data block, supplies the event, property and attribute methods.
 */
package co.fentetia.atlas.lps.cards.expired.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(boundType = LpsExpiredCardAmplitudeAnalytics::class, scope = ActivityScope::class)
class LpsExpiredCardAmplitudeAnalyticsImpl(
    dataBlock: AnalyticsDataBuilder.() -> Unit,
) : AmplitudeAnalytics(dataBlock), LpsExpiredCardAmplitudeAnalytics
