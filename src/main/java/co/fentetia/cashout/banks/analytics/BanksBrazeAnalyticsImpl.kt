/*
 * Bank screen analytics implementation: hands the tracker and an analytics data builder block to
 * the BrazeAnalytics base, and is bound as BanksBrazeAnalytics in activity scope through Anvil's
 * ContributesBinding.
 */
package co.fentetia.cashout.banks.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, BanksBrazeAnalytics::class)
internal class BanksBrazeAnalyticsImpl(
    tracker: BrazeUserTracker,
    analyticsInitializer: AnalyticsDataBuilder.() -> Unit
) : BrazeAnalytics(tracker, analyticsInitializer), BanksBrazeAnalytics
