package co.fentetia.common.kyc.manual.takereviewphoto.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics

/**
 * Sealed, so every subclass is known at compile time and a when over them can be exhaustive.
 */
sealed class KycTakeReviewPhotoAmplitudeAnalytics : AmplitudeAnalytics({}) {
    sealed class Data
}
