package co.fentetia.atlas.underwritingdocupload.impl.presentation.success.analytics

/**
 * The success step's events, bound to the Amplitude implementation.
 */
interface UnderwritingDocUploadSuccessAmplitudeAnalytics {
    fun trackEvent(event: String)
}
