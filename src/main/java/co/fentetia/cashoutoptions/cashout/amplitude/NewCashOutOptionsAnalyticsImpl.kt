/*
 * Binds NewCashOutOptionsAnalytics in the activity scope to an AmplitudeAnalytics subclass with no
 * members of its own; the interface's default method casts to this class to log.
 */
package co.fentetia.cashoutoptions.cashout.amplitude

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class, boundType = NewCashOutOptionsAnalytics::class)
class NewCashOutOptionsAnalyticsImpl(
    analyticsDSL: Function1<AnalyticsDataBuilder, Unit>,
) : NewCashOutOptionsAnalytics,
    AmplitudeAnalytics(analyticsDSL)
