package co.fentetia.common.kyc.manual.takereviewphoto.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics

/**
 * The take review photo screens' analytics, which their presenter is built with.
 */
open class KycTakeReviewPhotoAmplitudeAnalytics : AmplitudeAnalytics({}) {
    sealed class Data
}
