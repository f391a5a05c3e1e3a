/*
 * Binds UnavailableChannelAnalytics in the activity scope to an AmplitudeAnalytics subclass with
 * an empty body, so it adds no tracking methods beyond those the base class provides.
 */
package co.fentetia.cashoutoptions.cashout.amplitude

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class, boundType = UnavailableChannelAnalytics::class)
class UnavailableChannelAnalyticsImpl(
    analyticsDSL: Function1<AnalyticsDataBuilder, Unit>,
) : UnavailableChannelAnalytics,
    AmplitudeAnalytics(analyticsDSL) {}
