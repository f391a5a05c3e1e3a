package co.fentetia.atlas.lps.cards.delegate.analytics

/**
 * The bound type for injection: the LPS card's KYC exits.
 */
interface LpsKycAnalytics {
    fun trackExit(exitValue: co.fentetia.analytics.amplitude.AmplitudeExit)
}
