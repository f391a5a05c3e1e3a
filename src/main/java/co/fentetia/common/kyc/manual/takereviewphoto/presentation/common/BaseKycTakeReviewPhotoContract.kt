/*
 * Defines the two sides of the take-and-review photo screen. The presenter reacts to clicks,
 * permission grants and the camera result, and calls back into the view to request permissions,
 * show a preview, show errors or finish with a result. onStartWithData gives the presenter its
 * view and data, and must come before the other presenter calls that read that data.
 */
package co.fentetia.common.kyc.manual.takereviewphoto.presentation.common

import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.kyc.manual.takereviewphoto.presentation.models.KycTakeReviewPhotoActivityData
import co.fentetia.common.presentation.mvp.WithBackNavigation
import co.fentetia.common.presentation.mvp.WithFinish
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.kyc.domain.KycStep

interface BaseKycTakeReviewPhotoContract {

    interface BaseView : WithFinish, WithProgressIndicator, LifecycleOwner {
        fun hasAllPermissions(): Boolean
        fun requestPermissions(stepType: KycStep.Type)
        fun displayPhotoPreview(uri: Uri, kycStepType: KycStep.Type)
        /**
         * The activity passes isPhotoUploaded on to the caller as the IS_PHOTO_UPLOADED extra.
         */
        fun finishWithResult(photoUri: Uri, kycRequiredForKycType: KycStep.Type, isPhotoUploaded: Boolean)
        fun displayError()
        fun cameraNotAvailableError()
        override fun finish()
        override fun showProgressIndicator()
        override fun dismissProgressIndicator()
    }

    interface BasePresenter : WithBackNavigation {
        fun onTakePhotoClicked()
        fun onContinueClicked()
        fun onCloseClicked()
        fun updateUri(uri: Uri)
        fun onPermissionsGranted()
        fun onNativeCameraResult(isSuccess: Boolean)
        override fun onNavigateBack()
        fun onStartWithData(view: BaseKycTakeReviewPhotoContract.BaseView, data: KycTakeReviewPhotoActivityData)
    }
}
