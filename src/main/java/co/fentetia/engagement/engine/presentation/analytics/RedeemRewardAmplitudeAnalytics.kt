/*
 * Declares two reward details events, redemption and exit, each naming a Reward ID property.
 */
package co.fentetia.engagement.engine.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics

class RedeemRewardAmplitudeAnalytics : AmplitudeAnalytics({
    event("Reward details - redemption", { property("Reward ID") })
    event("Reward details - exit", { property("Reward ID") })
})
