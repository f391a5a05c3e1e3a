package co.fentetia.atlas.underwritingdocupload.impl.presentation.takeover.analytics

/**
 * Declares no members; injection resolves it to the bound Amplitude implementation.
 */
interface UnderwritingDocUploadTakeoverAmplitudeAnalytics
