/*
 * Joins the shared Amplitude analytics base with the marker interface, so activity-scoped code can
 * inject it by interface.
 */
package co.fentetia.atlas.deeplink.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * The initialization block is passed to the base class unchanged; the factory supplies the event
 * list.
 */
@ContributesBinding(boundType = DeepLinkAmplitudeAnalytics::class, scope = ActivityScope::class)
class DeepLinkAmplitudeAnalyticsImpl(initializationBlock: AnalyticsDataBuilder.() -> Unit) : AmplitudeAnalytics(initializationBlock), DeepLinkAmplitudeAnalytics
