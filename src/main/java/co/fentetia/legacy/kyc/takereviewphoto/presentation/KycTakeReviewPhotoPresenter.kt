/*
 * Drives a KYC screen where the user takes a document or selfie photo, previews it and then
 * continues with it. initialize must run first, because it sets data, which every later step
 * reads. The first onResume then opens the camera or asks the view for permission. When the device
 * camera app is used, the image is written to a URI created just before launch, and
 * onReturnFromCameraApp only previews it if the file there is non-empty. photoUri is the shared
 * state: it is seeded from data.uri, replaced by each camera-app launch or by setPhotoUri, and
 * required by onContinueClicked.
 */
package co.fentetia.legacy.kyc.takereviewphoto.presentation

import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Build
import co.fentetia.common.presentation.mvp.LifecycleStopAwareRxPresenter
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.kyc.domain.KycStep
import co.fentetia.legacy.kyc.takereviewphoto.presentation.analytics.KycTakeReviewPhotoAmplitudeAnalytics
import co.fentetia.legacy.kyc.takereviewphoto.presentation.models.KycTakeReviewPhotoActivityData
import experiments.KycSelfieTipsExperimentProvider
import javax.inject.Inject
import mapper.KycTypeToUiMapper
import co.fentetia.kyc.utils.CameraUriCreator
import co.fentetia.kyc.utils.UriImageUtility
import navigation.CameraNavigator
import navigation.ConfirmDetailsState
import resources.StringRes

class KycTakeReviewPhotoPresenter @Inject constructor(
    var view: KycTakeReviewPhotoView,
    private val kycTypeToUiMapper: KycTypeToUiMapper,
    private val cameraUriCreator: CameraUriCreator,
    private val cameraNavigator: CameraNavigator,
    private val analytics: KycTakeReviewPhotoAmplitudeAnalytics,
    private val uriImageUtility: UriImageUtility,
    private val kycSelfieTipsExperimentProvider: KycSelfieTipsExperimentProvider,
    private val selfieNavigator: ConfirmDetailsState
) : LifecycleStopAwareRxPresenter<KycTakeReviewPhotoView>(view), KycTakeReviewPhotoActions {

    /**
     * Set only in initialize, so calling any action that reads data before initialize throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: KycTakeReviewPhotoActivityData
    /**
     * Read once at construction, and with the storage shown it is always
     * ANDROID_CAMERA_X_IMPLEMENTATION, so selfies on Lollipop or later take the in-app camera
     * path.
     */
    private var cameraMode = SelfieKycAbTestingStorage.getCameraMode()
    private var photoUri: Uri? = null
    private var hasAutoLaunchedCamera = false

    override fun initialize(view: KycTakeReviewPhotoView, data: KycTakeReviewPhotoActivityData) {
        this.view = view
        this.data = data

        view.setupViews(kycTypeToUiMapper.toUiModel(this.data))

        // A null uri leaves photoUri null and shows no preview, so continuing fails until a photo
        // is taken or setPhotoUri is called.
        data.uri?.let { Uri.parse(it) }?.also { parsedUri ->
            this.photoUri = parsedUri
            view.showPhotoPreview(parsedUri, data.stepType)
        }

        maybeShowSelfieTips()
    }

    override fun onNavigateBack() {
        view.finish()
    }

    override fun onResume() {
        // Opens the camera (or asks for permission) only on the first resume; later resumes keep
        // the current photo and leave relaunching to the take-photo button.
        if (!hasAutoLaunchedCamera) {
            hasAutoLaunchedCamera = true
            launchCameraIfPermitted()
        }
    }

    override fun setPhotoUri(uri: Uri) {
        photoUri = uri
    }

    override fun onContinueClicked() {
        // With no photo yet, the screen logs the case and finishes with an error instead of
        // continuing.
        photoUri?.also {
            analytics.trackExit()
            proceedWithPhoto(it)
        } ?: logAndShowError("Uri null onContinueClicked")
    }

    override fun onReturnFromCameraApp() {
        photoUri?.let {
            // A size of 0 bytes means the camera app left no image data at the URI, so the
            // invalid-photo state is shown instead of a preview.
            if (uriImageUtility.getSize(it) != 0L) {
                view.showPhotoPreview(it, data.stepType)
            } else {
                view.showInvalidPhoto()
            }
        } ?: logAndShowError("Uri null onReturnFromCameraApp")
    }

    override fun onTakePhotoClicked() {
        launchCameraIfPermitted()
    }

    override fun showInstructions() {
        showReviewInstructions()
    }

    private fun maybeShowSelfieTips() {
        if (kycSelfieTipsExperimentProvider.isEnabled() &&
            data.stepType == KycStep.Type.Selfie) {

            showReviewInstructions()
        }
    }

    private fun launchCameraIfPermitted() {
        if (view.hasCameraPermission()) {
            launchCamera()
        } else {
            view.requestCameraPermission()
        }
    }

    private fun proceedWithPhoto(uri: Uri) {
        view.continueWithPhoto(uri, data.stepType, useStep = false)
    }

    private fun logAndShowError(logMessage: String, shouldFinishScreen: Boolean = true) {
        Logger.log(this, logMessage)
        if (shouldFinishScreen) {
            view.showErrorAndFinish()
        } else {
            view.showError()
        }
    }

    private fun launchCamera() {
        // Selfies use the in-app CameraX screen; every other case goes through the device camera app.
        if (data.stepType == KycStep.Type.Selfie &&
            cameraMode == SelfieKycAbTestingStorage.KycCameraMode.ANDROID_CAMERA_X_IMPLEMENTATION &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            selfieNavigator.openSelfieCamera(getIdTypeText())
        } else {
            // A fresh URI replaces any earlier photo, so the next onReturnFromCameraApp checks the
            // new file rather than the old one.
            photoUri = cameraUriCreator.createUri()

            photoUri?.also {
                try {
                    cameraNavigator.openCamera(it)
                } catch (e: ActivityNotFoundException) {
                    // Passing false keeps the screen open with an error, so the user can still
                    // retry.
                    logAndShowError("The device doesn't have camera", false)
                }
            } ?: logAndShowError("Uri null on createUriForCameraApp")
        }
    }

    private fun showReviewInstructions() {
        view.showTips(kycTypeToUiMapper.toUiModel(data))
    }

    private fun getIdTypeText(): Int {
        // Falls back to the generic ID label when data has no idType.
        return data.idType?.let {
            it.fromKycIdTypeToText()
        } ?: StringRes.generic_id_type
    }
}
