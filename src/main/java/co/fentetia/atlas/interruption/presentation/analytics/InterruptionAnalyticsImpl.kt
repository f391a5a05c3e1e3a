/*
 * Binds InterruptionAnalytics to an AmplitudeAnalytics whose events come from the builder block
 * passed in. InterruptionAnalyticsImpl_Factory passes a block that defines the Service
 * Interruption event and its Exit values.
 */
package co.fentetia.atlas.interruption.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(boundType = InterruptionAnalytics::class, scope = ActivityScope::class)
internal class InterruptionAnalyticsImpl(function: AnalyticsDataBuilder.() -> Unit) :
        AmplitudeAnalytics(function),
        InterruptionAnalytics
