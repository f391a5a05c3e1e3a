package co.fentetia.common.kyc.manual.takereviewphoto.presentation.redesign

import android.net.Uri
import co.fentetia.common.kyc.manual.takereviewphoto.presentation.models.KycTakeReviewPhotoActivityData
import co.fentetia.kyc.domain.KycStep

/** The redesigned take review photo screen's presenter, in the forms that the screen calls. */
interface KycRedesignTakeReviewPhotoContract {

    interface Presenter {
        val frontPhotoReviewTitle: String
        val backPhotoReviewTitle: String
        val missingActionDeadline: String?

        fun startActivity(data: KycTakeReviewPhotoActivityData)
        fun onTakePhotoButtonPressed()
        fun onRetakePhotoButtonPressed()
        fun onSubmitPhotoButtonPressed()
        fun onCloseButtonPressed()
        fun onImageCaptured(uri: Uri, stepType: KycStep.Type)
        fun onDocumentScreenClosed(missingActionDeadline: String?)
        fun onFullPermissionsGranted()
        fun onRationaleScreenClosed()
        fun onDeniedScreenClosed()
    }
}
