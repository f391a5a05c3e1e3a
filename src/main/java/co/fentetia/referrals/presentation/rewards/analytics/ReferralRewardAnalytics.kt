/*
 * Adds no behavior of its own; it passes the given event-registration block straight to
 * AmplitudeAnalytics.
 */
package co.fentetia.referrals.presentation.rewards.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder

class ReferralRewardAnalytics(
    eventsRegister: AnalyticsDataBuilder.() -> Unit
) : AmplitudeAnalytics(eventsRegister)
