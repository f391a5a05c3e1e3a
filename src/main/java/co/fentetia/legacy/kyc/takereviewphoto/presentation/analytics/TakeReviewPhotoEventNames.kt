package co.fentetia.legacy.kyc.takereviewphoto.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

/** The older KYC photo screen's exit (in no file of the first commit, written from its analytics): on with the photo taken. */
object TakeReviewPhotoEventNames {
    fun exitEventName() = AmplitudeExit("Continue")
}
