/*
 * Declares the main screen's five event names; the two detail events each also name one property,
 * Task ID or Reward ID.
 */
package co.fentetia.engagement.engine.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics

class MainScreenAmplitudeAnalytics : AmplitudeAnalytics({
    event("Rewards Main Screen - Back", null)
    event("Rewards Main Screen - Learn More", null)
    event("Rewards Main Screen - View All", null)
    event("Rewards Main Screen - View task details", { property("Task ID") })
    event("Rewards Main Screen - View reward details", { property("Reward ID") })
})
