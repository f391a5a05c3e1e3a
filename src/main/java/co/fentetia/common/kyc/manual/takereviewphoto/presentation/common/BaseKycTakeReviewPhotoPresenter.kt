/*
 * Drives the photo flow shared by the take-review screens. A click or a permission grant opens the
 * camera when the view reports the permission, and otherwise requests it. A successful camera
 * result shows the preview, and continue ends the screen with the stored uri. The uri field is the
 * shared state, set by updateUri or by the incoming data.
 */
package co.fentetia.common.kyc.manual.takereviewphoto.presentation.common

import android.net.Uri
import co.fentetia.common.kyc.manual.takereviewphoto.presentation.analytics.KycTakeReviewPhotoAmplitudeAnalytics
import co.fentetia.common.kyc.manual.takereviewphoto.presentation.models.KycTakeReviewPhotoActivityData
import co.fentetia.common.presentation.mvp.LifecycleStopAwareRxPresenter
import co.fentetia.common.utilities.logger.Logger

abstract class BaseKycTakeReviewPhotoPresenter(
    private val analytics: KycTakeReviewPhotoAmplitudeAnalytics,
    view: BaseKycTakeReviewPhotoContract.BaseView
) : LifecycleStopAwareRxPresenter<BaseKycTakeReviewPhotoContract.BaseView>(view), BaseKycTakeReviewPhotoContract.BasePresenter {
    /**
     * Kept as its own var so that onStartWithData can replace the view given to the constructor.
     */
    private var view = view
    /**
     * Read by takeNewPhoto and onNativeCameraResult; reading it before onStartWithData throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: KycTakeReviewPhotoActivityData
    var uri: Uri? = null

    override fun onTakePhotoClicked() {
        takeNewPhoto()
    }

    override fun updateUri(uri: Uri) {
        this.uri = uri
    }

    override fun onContinueClicked() {
        uri?.apply {
            checkForLivenessFeedbackOrFinish(this)
        } ?: handleError("Uri null onContinueClicked")
    }

    override fun onNavigateBack() {
        view.finish()
    }

    override fun onPermissionsGranted() {
        takeNewPhoto()
    }

    /** The device's camera app wrote the photo to [uri] when it succeeded. */
    override fun onNativeCameraResult(isSuccess: Boolean) {
        // Copied into a local so the null check smart-casts. A false result and a uri that was
        // never set both end in handleError.
        val photoUri = uri
        if (isSuccess && photoUri != null) {
            view.displayPhotoPreview(photoUri, data.stepType)
        } else {
            handleError("No photo from the camera app")
        }
    }

    private fun takeNewPhoto() {
        if (view.hasAllPermissions()) {
            launchCamera()
        } else {
            view.requestPermissions(data.stepType)
        }
    }

    abstract fun launchCamera()

    private fun checkForLivenessFeedbackOrFinish(photoUri: Uri) {
        // The upload flag passed here is always false.
        view.finishWithResult(photoUri, data.stepType, false)
    }

    override fun onStartWithData(view: BaseKycTakeReviewPhotoContract.BaseView, data: KycTakeReviewPhotoActivityData) {
        this.view = view
        this.data = data

        // A uri string in the data is parsed, stored and previewed at once. If there is none, uri
        // keeps its current value.
        data.uri?.let {
            Uri.parse(it).apply {
                uri = this
                view.displayPhotoPreview(this, data.stepType)
            }
        }
    }

    /**
     * handleError("x") logs and shows the generic error toast, while handleError("x", false) shows
     * the enable-camera toast instead.
     */
    fun handleError(message: String, isCameraAvailable: Boolean = true) {
        Logger.error(this, message)
        if (isCameraAvailable) {
            view.displayError()
        } else {
            view.cameraNotAvailableError()
        }
    }
}
