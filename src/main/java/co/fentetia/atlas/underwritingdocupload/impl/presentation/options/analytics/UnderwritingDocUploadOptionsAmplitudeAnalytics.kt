package co.fentetia.atlas.underwritingdocupload.impl.presentation.options.analytics

/**
 * The options screen's events, bound to the Impl for ActivityScope injection.
 */
interface UnderwritingDocUploadOptionsAmplitudeAnalytics {
    fun trackEvent(name: String)
}
