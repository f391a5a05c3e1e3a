package co.fentetia.ptp.analytics

/**
 * The promise-to-pay screens' events, sent by name.
 */
interface CreatePtpAmplitudeAnalytics {
    fun trackEvent(name: String)

    fun setEventProperty(event: String, property: String, value: Any?)
}
