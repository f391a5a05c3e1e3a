package co.fentetia.atlas.lps.cards.drawn.analytics

/**
 * The drawn card's events: the Impl's AmplitudeAnalytics sets their properties and sends them.
 */
interface LpsDrawnCardAmplitudeAnalytics {
    fun putEventProperty(event: String, property: String, value: Any?)

    fun sendEvent(name: String)
}
