/*
 * Logs the account helper screen's view and its clicks, keyed by CTA.
 */
package co.fentetia.atlas.auth.analytics

public interface AccountHelperAmplitudeAnalytics {
    fun logScreenLoaded()
    fun logClickEvent(ctaKey: String)
}
