/*
 * Drives the screen where a user takes and reviews a KYC photo. initialize stores the view and
 * activity data, shows any photo passed in, and may show selfie tips. Camera taps first check
 * permission, then open either the CameraX screen or the device camera app; photoUri carries the
 * chosen image between these calls. Continue either moves to the next step or, for selfies with
 * the liveness experiment on, uploads the image and acts on the returned state. initialize must
 * run before any other call that reads data.
 */
package co.fentetia.kyc.takereviewphoto.presentation

import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Build
import co.fentetia.common.core.domain.models.Product
import co.fentetia.common.presentation.mvp.LifecycleStopAwareRxPresenter
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.kyc.domain.ImageType
import co.fentetia.kyc.domain.ImageUploadResponse
import co.fentetia.kyc.domain.ImageUploadState
import co.fentetia.kyc.domain.KycImageTypeMapper
import co.fentetia.kyc.domain.KycImageUploadRepository
import co.fentetia.kyc.domain.KycStep
import co.fentetia.kyc.domain.UploadState
import co.fentetia.kyc.takereviewphoto.presentation.analytics.KycTakeReviewPhotoAmplitudeAnalytics
import co.fentetia.kyc.takereviewphoto.presentation.experiment.KycSelfieTipsExperimentProvider
import co.fentetia.kyc.takereviewphoto.presentation.experiment.LivenessFeedbackExperimentProvider
import co.fentetia.kyc.takereviewphoto.presentation.mapper.KycTypeToUiMapper
import co.fentetia.kyc.takereviewphoto.presentation.models.KycTakeReviewPhotoActivityData
import co.fentetia.kyc.utils.CameraUriCreator
import co.fentetia.kyc.utils.UriImageUtility
import co.fentetia.navigation.kyc.photo.CameraNavigator
import co.fentetia.navigation.kyc.photo.KycTakeReviewPhotoNavigator
import co.fentetia.resources.strings.StringResources
import m.b.s_2
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class KycTakeReviewPhotoPresenter @Inject constructor(
    view: KycTakeReviewPhotoView,
    private val kycTypeToUiMapper: KycTypeToUiMapper,
    private val cameraUriCreator: CameraUriCreator,
    private val cameraNavigator: CameraNavigator,
    private val analytics: KycTakeReviewPhotoAmplitudeAnalytics,
    private val uriImageUtility: UriImageUtility,
    private val kycTakeReviewPhotoNavigator: KycTakeReviewPhotoNavigator,
    private val kycSelfieTipsExperimentProvider: KycSelfieTipsExperimentProvider,
    private val livenessFeedbackExperimentProvider: LivenessFeedbackExperimentProvider,
    private val kycImageUploadRepository: KycImageUploadRepository,
    private val imagesManager: ImageUploadState
) : LifecycleStopAwareRxPresenter<KycTakeReviewPhotoView>(view), KycTakeReviewPhotoContract {

    /**
     * Read once at construction; SelfieKycAbTestingStorage returns ANDROID_CAMERA_X_IMPLEMENTATION
     * on every read, so the CameraX branch depends only on step type and SDK level.
     */
    private val cameraMode = SelfieKycAbTestingStorage.cameraMode

    /**
     * lateinit, so any method reading data before initialize throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: KycTakeReviewPhotoActivityData
    /**
     * Null until a Uri comes from data.uri, setPhotoUri or launchCamera. onContinueClicked and
     * onReturnFromCamera log and show an error while it is null.
     */
    private var photoUri: Uri? = null

    var view: KycTakeReviewPhotoView = view

    override fun initialize(view: KycTakeReviewPhotoView, data: KycTakeReviewPhotoActivityData) {
        this.view = view
        this.data = data

        view.setupUi(kycTypeToUiMapper.mapToUi(data))

        // data.uri is a string. It is parsed once, kept for Continue and shown straight away.
        data.uri?.let {
            val parsedUri = Uri.parse(it)
            photoUri = parsedUri
            view.showPhoto(parsedUri, data.stepType)
        }

        maybeShowSelfieTips()
    }

    override fun onTakePhotoClicked() {
        retakeOrLaunchCamera()
    }

    override fun onSelfieTipsRequested() {
        showSelfieTips()
    }

    override fun onContinueClicked() {
        photoUri?.let { uri ->
            analytics.trackContinueClicked()
            proceedWithPhoto(uri)
        } ?: logAndShowError("Uri null onContinueClicked")
    }

    override fun onRetakeClicked() {
        retakeOrLaunchCamera()
    }

    override fun onNavigateBack() {
        view.finish()
    }

    /**
     * Reads the size of the file at photoUri. A size of 0L shows the empty-photo error instead of
     * a preview.
     */
    override fun onReturnFromCamera() {
        photoUri?.let { fullImageUri ->
            val fullImageSize = uriImageUtility.getImageSize(fullImageUri)
            if (fullImageSize != 0L) {
                view.showPhoto(fullImageUri, data.stepType)
            } else {
                view.showEmptyPhotoError()
            }
        } ?: logAndShowError("Uri null onReturnFromCameraApp")
    }

    override fun setPhotoUri(uri: Uri) {
        photoUri = uri
    }

    /**
     * Only a Selfie step with the experiment enabled goes through the upload. Every other case
     * navigates at once without the pending transition.
     */
    private fun proceedWithPhoto(uri: Uri) {
        val isStandaloneSelfieEnabled = livenessFeedbackExperimentProvider.isEnabled()

        if (data.stepType == KycStep.Type.Selfie && isStandaloneSelfieEnabled) {
            uploadPhoto(uri)
        } else {
            view.navigateToNextStep(uri, data.stepType, usePendingTransition = false)
        }
    }

    private fun maybeShowSelfieTips() {
        val isSelfieTipsEnabled = kycSelfieTipsExperimentProvider.isEnabled()

        if (isSelfieTipsEnabled) {
            if (data.stepType == KycStep.Type.Selfie) {
                showSelfieTips()
            }
        }
    }

    /**
     * A null idType falls back to the default text resource.
     */
    private fun getIdTypeTextRes(): Int {
        return data.idType?.fromKycIdTypeToText() ?: StringResources.defaultIdTypeText
    }

    /**
     * networkError defaults to true, so the null-Uri messages show the network error. Only the
     * missing-camera case passes false to get the generic error.
     */
    private fun logAndShowError(message: String, networkError: Boolean = true) {
        Logger.logError(this, message)

        if (networkError) {
            view.showNetworkError()
        } else {
            view.showGenericError()
        }
    }

    /**
     * All three conditions must hold for CameraX, and that branch leaves photoUri unchanged.
     * Otherwise a fresh Uri replaces photoUri before the camera app opens, so onReturnFromCamera
     * checks the new file. If no app handles the intent, the generic error is shown.
     */
    private fun launchCamera() {
        if (data.stepType == KycStep.Type.Selfie &&
            cameraMode == SelfieKycAbTestingStorage.KycCameraMode.ANDROID_CAMERA_X_IMPLEMENTATION &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
        ) {
            kycTakeReviewPhotoNavigator.navigateToCameraX(getIdTypeTextRes())
        } else {
            photoUri = cameraUriCreator.createUriForCameraApp()

            photoUri?.let {
                try {
                    cameraNavigator.openCameraApp(it)
                } catch (e: ActivityNotFoundException) {
                    logAndShowError("The device doesn't have camera", networkError = false)
                }
            } ?: logAndShowError("Uri null on createUriForCameraApp")
        }
    }

    /**
     * Once the callback runs, it hides progress and navigates with the pending transition. It
     * relies on photoUri still holding the uploaded image's Uri, which onContinueClicked checked
     * before the upload.
     */
    private fun startDismissTimer() {
        view.showUploadCheckmark()

        // Leaves the checkmark on screen for a moment before moving on
        val disposable = s_2.e0(1000, TimeUnit.MILLISECONDS, m.b.m0.a.c())
            .N(m.b.e0.b.a.a())
            .V {
                view.dismissProgressIndicator()
                view.navigateToNextStep(photoUri!!, data.stepType, usePendingTransition = true)
            }

        trackDisposable(disposable)
    }

    /**
     * Saves the image type for the product through ImageUploadState, then lets the view refresh.
     */
    private fun saveImageAndRefresh(type: ImageType, product: Product) {
        imagesManager.saveImage(type, product)
        view.onImageSaved()
    }

    /**
     * A null response or null body saves the image and refreshes. A null state or Accepted shows
     * the checkmark, then moves on. Rejected shows the reason and stays on this screen.
     */
    private fun handleUploadResult(type: ImageType, product: Product, response: ImageUploadResponse?) {
        if (response?.body() == null) {
            saveImageAndRefresh(type, product)
        } else {
            when (val result = response.state()) {
                null, is UploadState.Accepted -> startDismissTimer()
                is UploadState.Rejected -> view.showUploadFeedback(result.reason())
            }
        }
    }

    private fun showSelfieTips() {
        val selfieTipsUi = kycTypeToUiMapper.mapToUi(data)
        view.showSelfieTips(selfieTipsUi)
    }

    /**
     * Shared by take and retake. Without permission it only requests it, and launching again is
     * left to the view.
     */
    private fun retakeOrLaunchCamera() {
        if (view.hasCameraPermission()) {
            launchCamera()
        } else {
            view.requestCameraPermission()
        }
    }

    /**
     * The image type comes from the step type. The Uri is sent as a string together with the
     * product. Like a null body, the second callback falls back to saveImageAndRefresh. The
     * disposable is passed to trackDisposable.
     */
    private fun uploadPhoto(uri: Uri) {
        val type = KycImageTypeMapper.toImageType(data.stepType)
        val disposable = kycImageUploadRepository
            .uploadImage(type, uri.toString(), data.product, true)
            .L(m.b.m0.a.c())
            .B(m.b.e0.b.a.a())
            .n { view.showProgressIndicator() }
            .J(
                { response -> handleUploadResult(type, data.product, response) },
                { saveImageAndRefresh(type, data.product) }
            )

        trackDisposable(disposable)
    }
}
