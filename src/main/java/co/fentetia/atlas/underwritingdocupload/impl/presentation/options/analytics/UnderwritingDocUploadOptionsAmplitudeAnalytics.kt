package co.fentetia.atlas.underwritingdocupload.impl.presentation.options.analytics

/**
 * Marker type with no members, bound to the Impl for ActivityScope injection.
 */
interface UnderwritingDocUploadOptionsAmplitudeAnalytics
