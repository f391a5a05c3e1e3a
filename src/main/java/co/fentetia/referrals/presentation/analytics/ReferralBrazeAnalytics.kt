/*
 * Sets up Braze referral analytics by passing the user tracker and an event list to
 * BrazeAnalytics.
 */
package co.fentetia.referrals.presentation.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope

/**
 * Unless a caller supplies its own builder block, three events are registered: viewing the
 * referral page, sharing primary and sharing other.
 */
@ActivityScope
class ReferralBrazeAnalytics(
	brazeUserTracker: BrazeUserTracker,
	analyticsData: AnalyticsDataBuilder.() -> Unit = {
		addEvent(name = "View Referral Page")
		addEvent(name = "Share Primary")
		addEvent(name = "Share Other")
	},
) : BrazeAnalytics(brazeUserTracker, analyticsData)
