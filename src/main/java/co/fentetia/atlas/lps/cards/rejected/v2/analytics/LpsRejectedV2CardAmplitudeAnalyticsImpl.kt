/*
 * Anvil binds LpsRejectedV2CardAmplitudeAnalytics to this class in ActivityScope. The class adds
 * no members and hands the builder block it receives straight to AmplitudeAnalytics.
 */
package co.fentetia.atlas.lps.cards.rejected.v2.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(boundType = LpsRejectedV2CardAmplitudeAnalytics::class, scope = ActivityScope::class)
public class LpsRejectedV2CardAmplitudeAnalyticsImpl(
  dataBuilderBlock: AnalyticsDataBuilder.() -> Unit,
) : AmplitudeAnalytics(dataBuilderBlock), LpsRejectedV2CardAmplitudeAnalytics
