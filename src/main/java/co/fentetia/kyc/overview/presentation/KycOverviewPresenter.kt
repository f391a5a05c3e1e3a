package co.fentetia.kyc.overview.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import co.fentetia.common.core.domain.models.KycIdImagesInfo
import co.fentetia.common.kyc.manual.takereviewphoto.presentation.common.KYC_TAKE_REVIEW_PHOTO_EXTRA_DATA
import co.fentetia.common.kyc.manual.takereviewphoto.presentation.legacy.KycTakeReviewPhotoActivity
import co.fentetia.common.kyc.manual.takereviewphoto.presentation.models.KycTakeReviewPhotoActivityData
import co.fentetia.common.presentation.mvp.RxPresenter
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.kyc.domain.ImageStatus
import co.fentetia.kyc.domain.ImageType
import co.fentetia.kyc.domain.KycIdType
import co.fentetia.kyc.domain.KycStep
import co.fentetia.kyc.overview.presentation.analytics.KycOverviewAmplitudeAnalytics
import co.fentetia.kyc.overview.presentation.analytics.KycOverviewBrazeAnalytics
import co.fentetia.kyc.overview.presentation.models.KycOverviewActivityData
import co.fentetia.kyc.selectid.presentation.KycSelectIdActivity
import co.fentetia.kyc.selectid.presentation.models.KycSelectIdActivityData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ko.KycImageUploadRepository
import co.fentetia.common.kyc.manual.domain.KycIdType as ReviewPhotoIdType

/**
 * The KYC overview's steps (no file held it; written from [KycOverviewActivity]'s calls): the ID and the photos that
 * the user still owes, or, when the caller hands images to update, those images' photos. A step opens select ID (for the
 * ID) or take review photo (for a photo) on [launcher]; their results update the steps, and continue uploads the photos
 * that are not uploaded yet, then finishes the screen with OK.
 */
internal class KycOverviewPresenter(
    private val activity: Activity,
    private var view: KycOverviewView,
    private val launcher: ActivityResultLauncher<Intent>,
    private val imageUploadRepository: KycImageUploadRepository,
    private val amplitudeAnalytics: KycOverviewAmplitudeAnalytics,
    private val brazeAnalytics: KycOverviewBrazeAnalytics,
) : RxPresenter() {

    private lateinit var data: KycOverviewActivityData

    /** Built once from the first start's data; later starts (back from a step) keep what the steps returned. */
    private var steps: List<KycStep>? = null
    private var idType: KycIdType? = null
    private val photoUris = mutableMapOf<KycStep.Type, Uri>()

    fun onCreate() {
        brazeAnalytics.logStartView()
    }

    fun initialize(view: KycOverviewView, data: KycOverviewActivityData) {
        this.view = view
        this.data = data
        if (steps == null) {
            idType = data.kycIdType
            steps = data.imagesToUpdate?.let(::stepsToUpdate) ?: listOf(
                // The ID counts as sent when the caller knows both its type and its number.
                KycStep(KycStep.Type.Id, if (data.kycIdType != null && data.kycIdNumber != null) KycStep.Status.Uploaded else KycStep.Status.NotProvided),
                KycStep(KycStep.Type.Front, KycStep.Status.NotProvided),
                KycStep(KycStep.Type.Back, KycStep.Status.NotProvided),
                KycStep(KycStep.Type.Selfie, KycStep.Status.NotProvided),
            )
        }
        showSteps()
    }

    fun onStepClicked(step: KycStep) {
        when (step.type) {
            KycStep.Type.Id -> launcher.launch(
                KycSelectIdActivity.createIntent(activity, KycSelectIdActivityData(idType, data.experimentalIdEnabled, data.product))
            )
            else -> {
                when (step.type) {
                    KycStep.Type.Front -> amplitudeAnalytics.exitAfterFront()
                    KycStep.Type.Back -> amplitudeAnalytics.exitAfterBack()
                    else -> amplitudeAnalytics.exitAfterSelfie()
                }
                val reviewData = KycTakeReviewPhotoActivityData(
                    idType?.let { ReviewPhotoIdType.valueOf(it.name) },
                    step.type,
                    photoUris[step.type]?.toString(),
                    data.product,
                )
                launcher.launch(Intent(activity, KycTakeReviewPhotoActivity::class.java).putExtra(KYC_TAKE_REVIEW_PHOTO_EXTRA_DATA, reviewData))
            }
        }
    }

    /** Select ID sent the type and input ID the number before they answered: the ID step is done. */
    fun onIdConfirmed(type: KycIdType) {
        idType = type
        updateStep(KycStep.Type.Id, KycStep.Status.Uploaded)
    }

    fun onPhotoTaken(uri: Uri, type: KycStep.Type, isUploaded: Boolean) {
        photoUris[type] = uri
        when (type) {
            KycStep.Type.Front -> amplitudeAnalytics.setFrontCaptured(true)
            KycStep.Type.Back -> amplitudeAnalytics.setBackCaptured(true)
            KycStep.Type.Selfie -> amplitudeAnalytics.setSelfieCaptured(true)
            KycStep.Type.Id -> Unit
        }
        updateStep(type, if (isUploaded) KycStep.Status.Uploaded else KycStep.Status.Provided)
    }

    /** Uploads the photos taken here, one after another; each that is sent is marked uploaded. */
    fun onContinueClicked() {
        val pending = steps.orEmpty().filter { it.status == KycStep.Status.Provided && photoUris[it.type] != null }
        val subscription = Observable.fromIterable(pending)
            .concatMapCompletable { step ->
                imageUploadRepository.uploadKycImage(imageTypeOf(step.type), photoUris.getValue(step.type).toString(), data.product, false)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess { updateStep(step.type, KycStep.Status.Uploaded) }
                    .ignoreElement()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                amplitudeAnalytics.exitAfterSubmit()
                brazeAnalytics.logSubmitView()
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }, {
                Logger.error(this, "KYC photo upload failed: ${it.message}")
                view.showError()
            })
        trackDisposable(subscription)
    }

    /** Opens the link that the user tapped in the screen's text. */
    fun onLinkClicked(link: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    fun onNavigateBack() {
        amplitudeAnalytics.exitToHome()
        activity.finish()
    }

    fun onStop() {
        disposables.d()
    }

    private fun updateStep(type: KycStep.Type, status: KycStep.Status) {
        steps = steps.orEmpty().map { if (it.type == type) it.copy(status = status) else it }
        showSteps()
    }

    /** The user can go on once no step is missing or waiting to be taken again. */
    private fun showSteps() {
        val current = steps.orEmpty()
        view.showSteps(current, current.none { it.status == KycStep.Status.NotProvided || it.status == KycStep.Status.Resubmit })
    }

    /**
     * The images to update, as photo steps: an image's tag names its side ("FRONT", "ID_BACK", "selfie", ...) and its
     * status is an [ImageStatus] by its place; a tag that names no photo is left out.
     */
    private fun stepsToUpdate(images: KycIdImagesInfo): List<KycStep> = images.imageKycs.mapNotNull { image ->
        val type = PHOTO_TYPES.firstOrNull { image.tag.endsWith(it.name, ignoreCase = true) } ?: return@mapNotNull null
        val status = when (ImageStatus.values().getOrNull(image.status)) {
            ImageStatus.VERIFIED -> KycStep.Status.Verified
            ImageStatus.SUBMITTED, ImageStatus.PENDING -> KycStep.Status.Uploaded
            ImageStatus.REJECTED, ImageStatus.SUBMISSION_ERROR -> KycStep.Status.Resubmit
            ImageStatus.NOT_SUBMITTED, null -> KycStep.Status.NotProvided
        }
        KycStep(type, status)
    }

    private fun imageTypeOf(type: KycStep.Type): ImageType = when (type) {
        KycStep.Type.Front -> ImageType.ID_FRONT
        KycStep.Type.Back -> ImageType.ID_BACK
        else -> ImageType.SELFIE
    }

    private companion object {
        val PHOTO_TYPES = listOf(KycStep.Type.Front, KycStep.Type.Back, KycStep.Type.Selfie)
    }
}
