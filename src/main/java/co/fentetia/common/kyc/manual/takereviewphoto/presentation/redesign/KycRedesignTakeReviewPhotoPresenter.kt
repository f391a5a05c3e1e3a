package co.fentetia.common.kyc.manual.takereviewphoto.presentation.redesign

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import co.fentetia.analytics.amplitude.TalaAmplitudeClient
import co.fentetia.common.kyc.manual.takereviewphoto.presentation.analytics.KycTakeReviewPhotoAmplitudeAnalytics
import co.fentetia.common.kyc.manual.takereviewphoto.presentation.common.BaseKycTakeReviewPhotoActivity
import co.fentetia.common.kyc.manual.takereviewphoto.presentation.common.KycTakeReviewPhotoPresenter
import co.fentetia.common.kyc.manual.takereviewphoto.presentation.models.KycTakeReviewPhotoActivityData
import co.fentetia.kyc.domain.KycStep
import mx.com.tala.R

/**
 * The take review photo presenter under the redesign's names: the same camera, preview and continue,
 * and the permission screens' returns (after the rationale the camera is asked for again; after the
 * denied screen, which leads to the app's settings, the camera opens if it was allowed there).
 */
class KycRedesignTakeReviewPhotoPresenter(
    analytics: KycTakeReviewPhotoAmplitudeAnalytics,
    private val activity: BaseKycTakeReviewPhotoActivity,
    cameraResultLauncher: ActivityResultLauncher<Intent>,
) : KycTakeReviewPhotoPresenter(analytics, activity, cameraResultLauncher), KycRedesignTakeReviewPhotoContract.Presenter {

    override val frontPhotoReviewTitle: String get() = activity.getString(R.string.common_kyc_overview_front_title)
    override val backPhotoReviewTitle: String get() = activity.getString(R.string.common_kyc_overview_back_title)
    override val missingActionDeadline: String? get() = data.missingActionDeadline

    override fun startActivity(data: KycTakeReviewPhotoActivityData) = onStartWithData(activity, data)

    override fun onTakePhotoButtonPressed() = onTakePhotoClicked()

    override fun onRetakePhotoButtonPressed() = onTakePhotoClicked()

    override fun onSubmitPhotoButtonPressed() = onContinueClicked()

    override fun onCloseButtonPressed() = onNavigateBack()

    override fun onImageCaptured(uri: Uri, stepType: KycStep.Type) {
        updateUri(uri)
        activity.displayPhotoPreview(uri, stepType)
    }

    /** Reports that the user left the ID camera (with or without a photo), with the deadline of the missing action. */
    override fun onDocumentScreenClosed(missingActionDeadline: String?) {
        TalaAmplitudeClient.trackEvent(
            DOCUMENT_SCREEN_CLOSED,
            mapOf("image_type" to data.stepType.name, "missing_action_deadline" to missingActionDeadline),
        )
    }

    override fun onFullPermissionsGranted() = onPermissionsGranted()

    override fun onRationaleScreenClosed() = activity.requestPermissions(data.stepType)

    override fun onDeniedScreenClosed() {
        if (activity.hasAllPermissions()) launchCamera()
    }

    private companion object {
        const val DOCUMENT_SCREEN_CLOSED = "kyc_document_screen_closed"
    }
}
