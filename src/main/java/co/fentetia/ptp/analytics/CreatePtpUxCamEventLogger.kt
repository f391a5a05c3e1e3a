package co.fentetia.ptp.analytics

/**
 * The promise-to-pay screens' events, sent to the session recording by name.
 */
interface CreatePtpUxCamEventLogger {
    fun trackEvent(name: String)
}
