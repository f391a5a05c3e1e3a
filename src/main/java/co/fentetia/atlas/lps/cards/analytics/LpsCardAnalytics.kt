/*
 * Contract for recording a named card analytics event.
 */
package co.fentetia.atlas.lps.cards.analytics

interface LpsCardAnalytics {
    fun trackEvent(name: String)
}
