/*
 * Registers a single Braze event, the confirmation view, with the base class. logEvent is
 * inherited from BrazeAnalytics because it is not overridden.
 */
package co.fentetia.ptp.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = CreatePtpBrazeAnalytics::class)
class CreatePtpBrazeAnalyticsImpl @Inject constructor(tracker: BrazeUserTracker) : BrazeAnalytics(tracker, {
    addEvent("View PTP Confirmation", null)
}), CreatePtpBrazeAnalytics
