package co.fentetia.atlas.underwritingdocupload.impl.presentation.takeover.analytics

/**
 * Injection resolves it to the bound Amplitude implementation.
 */
interface UnderwritingDocUploadTakeoverAmplitudeAnalytics {
    fun trackEvent(name: String)
}
