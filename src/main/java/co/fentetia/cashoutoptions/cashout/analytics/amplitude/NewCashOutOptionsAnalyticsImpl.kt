/*
 * Passes the caller's event definitions to AmplitudeAnalytics and is bound as
 * NewCashOutOptionsAnalytics in ActivityScope.
 */
package co.fentetia.cashoutoptions.cashout.analytics.amplitude

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, NewCashOutOptionsAnalytics::class)
class NewCashOutOptionsAnalyticsImpl(
    builder: AnalyticsDataBuilder.() -> Unit
) : AmplitudeAnalytics(builder), NewCashOutOptionsAnalytics
