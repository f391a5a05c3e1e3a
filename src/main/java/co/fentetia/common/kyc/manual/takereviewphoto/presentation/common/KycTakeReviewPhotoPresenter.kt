package co.fentetia.common.kyc.manual.takereviewphoto.presentation.common

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import co.fentetia.common.kyc.manual.camera.id.KycIdCameraActivity
import co.fentetia.common.kyc.manual.takereviewphoto.presentation.analytics.KycTakeReviewPhotoAmplitudeAnalytics
import co.fentetia.kyc.domain.KycStep
import co.fentetia.kyc.takereviewphoto.navigation.KycTakeSelfiePhotoNavigatorImpl
import mx.com.tala.R

/**
 * Opens the app's own camera for the step: the selfie camera for a selfie, the ID camera (with its
 * frame) for the ID's sides. Both hand the photo back to [cameraResultLauncher] as "taken_photo_uri".
 */
open class KycTakeReviewPhotoPresenter(
    analytics: KycTakeReviewPhotoAmplitudeAnalytics,
    private val activity: BaseKycTakeReviewPhotoActivity,
    private val cameraResultLauncher: ActivityResultLauncher<Intent>,
) : BaseKycTakeReviewPhotoPresenter(analytics, activity) {

    /** Closing leaves the screen as back does. */
    override fun onCloseClicked() = onNavigateBack()

    override fun launchCamera() {
        if (data.stepType == KycStep.Type.Selfie) {
            KycTakeSelfiePhotoNavigatorImpl(activity, cameraResultLauncher)
                .navigateToSelfieCamera(data.idType?.fromKycIdTypeToText(false) ?: R.string.common_kyc_overview_id_title)
        } else {
            cameraResultLauncher.launch(Intent(activity, KycIdCameraActivity::class.java).putExtra("kyc_step_type", data.stepType))
        }
    }
}
