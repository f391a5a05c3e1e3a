/*
 * Amplitude-backed implementation of LpsCardAnalytics, bound for activity scope.
 */
package co.fentetia.atlas.lps.cards.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(boundType = LpsCardAnalytics::class, scope = ActivityScope::class)
class LpsCardAnalyticsImpl
/**
 * The block configures the AnalyticsDataBuilder handed to AmplitudeAnalytics, and
 * LpsCardAnalyticsImpl_Factory supplies the event list.
 */
constructor(initializationBlock: AnalyticsDataBuilder.() -> Unit) :
  AmplitudeAnalytics(initializationBlock), LpsCardAnalytics
