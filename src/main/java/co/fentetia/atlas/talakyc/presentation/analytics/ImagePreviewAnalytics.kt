package co.fentetia.atlas.talakyc.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.kyc.core.models.KycQuestionTag

/**
 * ImagePreviewAnalyticsImpl is bound to it in activity scope (AmplitudeAnalytics gives the first two).
 */
interface ImagePreviewAnalytics {
    fun trackExit(exitValue: AmplitudeExit)

    /** Sets the [key] property of the event [name] to [value]. */
    fun trackEvent(value: Any?, name: String, key: String)

    fun logImageType(kycQuestionTag: KycQuestionTag)
}
