/*
 * Declares one exit event for a redeemed reward, with a Reward ID property.
 */
package co.fentetia.engagement.engine.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics

class RedeemedRewardAmplitudeAnalytics : AmplitudeAnalytics({
    event("Redeemed Reward - exit", { property("Reward ID") })
})
