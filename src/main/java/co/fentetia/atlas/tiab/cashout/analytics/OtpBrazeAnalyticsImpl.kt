/*
 * Registers one Braze event name with the base BrazeAnalytics, using the injected user tracker. It
 * exposes itself only through the memberless OtpBrazeAnalytics binding in activity scope. It adds
 * no methods of its own, so any tracking runs through the base class.
 */
package co.fentetia.atlas.tiab.cashout.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = OtpBrazeAnalytics::class)
class OtpBrazeAnalyticsImpl @Inject constructor(brazeUserTracker: BrazeUserTracker) : BrazeAnalytics(
    brazeUserTracker,
    {
        addEvent("View: Post Disbursement Home Screen")
    },
),
    OtpBrazeAnalytics
