package analytics.tracking

import zendesk.analyticskit.android.internal.data.AnalyticsRepository

import analyticscore.AnalyticsComponent

/**
 * Analytics component backed by the Zendesk [AnalyticsRepository].
 */
class AnalyticsTracker(
    @JvmField val analyticsRepository: AnalyticsRepository
) : AnalyticsComponent {
    /**
     * This runs for every instance, so each new tracker triggers the repository again.
     */
    init {
        // Triggers the repository once on creation
        analyticsRepository.c()
    }
}
