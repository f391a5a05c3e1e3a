/*
 * Binds CashoutBrazeAnalytics to a BrazeAnalytics subclass that registers one event, the
 * post-disbursement home screen view, with null as its second argument, and passes the injected
 * tracker to the superclass.
 */
package co.fentetia.atlas.cashout.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = CashoutBrazeAnalytics::class)
class CashoutBrazeAnalyticsImpl @Inject constructor(
    brazeUserTracker: BrazeUserTracker,
) : CashoutBrazeAnalytics, BrazeAnalytics(
    brazeUserTracker,
    analytics = {
        addEvent("View: Post Disbursement Home Screen", null)
    },
)
