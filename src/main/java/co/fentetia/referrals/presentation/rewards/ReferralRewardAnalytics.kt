/*
 * Extends AmplitudeAnalytics and passes the caller's AnalyticsDataBuilder block to its constructor
 * unchanged.
 */
package co.fentetia.referrals.presentation.rewards

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder

class ReferralRewardAnalytics(
    buildEvents: AnalyticsDataBuilder.() -> Unit
) : AmplitudeAnalytics(buildEvents)
