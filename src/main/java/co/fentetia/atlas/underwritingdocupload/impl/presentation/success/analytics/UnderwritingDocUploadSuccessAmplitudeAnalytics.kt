package co.fentetia.atlas.underwritingdocupload.impl.presentation.success.analytics

/**
 * Declares no members; it serves only as the binding type for the Amplitude implementation.
 */
interface UnderwritingDocUploadSuccessAmplitudeAnalytics {
}
