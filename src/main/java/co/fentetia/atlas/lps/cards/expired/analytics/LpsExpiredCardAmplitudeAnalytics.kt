package co.fentetia.atlas.lps.cards.expired.analytics

/**
 * The expired card's events: the Impl's AmplitudeAnalytics sets their properties and attributes and sends them.
 */
interface LpsExpiredCardAmplitudeAnalytics {
    fun setEventProperty(event: String, property: String, value: Any?)

    fun trackEvent(name: String)

    fun setUserAttribute(attribute: String, value: Any?)
}
