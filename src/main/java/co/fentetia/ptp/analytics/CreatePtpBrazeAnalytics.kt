package co.fentetia.ptp.analytics

/**
 * The promise-to-pay flow's Braze events; the review screen logs its confirmation view here.
 */
interface CreatePtpBrazeAnalytics {
    fun logEvent(name: String)
}
