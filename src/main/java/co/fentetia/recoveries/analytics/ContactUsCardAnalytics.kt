/*
 * Contract for tracking events from the home contact card.
 */
package co.fentetia.recoveries.analytics

interface ContactUsCardAnalytics {
    fun trackEvent(eventName: String)
}
