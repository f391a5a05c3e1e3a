/*
 * Records analytics events and sets properties on named events.
 */
package co.fentetia.atlas.interruption.analytics

interface InterruptionAnalytics {
    fun setEventProperty(event: String, property: String, value: Any?)
    fun trackEvent(name: String)
}
