/*
 * Holds the state of a screen that previews a captured KycQuestionTag image (front, back or
 * selfie) and lets the user keep it or retake it. initialize must run first: it stores the
 * ImageInfo, fills the hint, checklist and header, starts the bitmap load, logs review analytics
 * and sets the button labels. onConfirmClicked saves the image through the storage and, once the
 * save completes, ImageConfirmedAction emits FinishWithSuccess; a failure goes to errorsDisplayer
 * instead. Cancel and back emit their own finish events, and every exit path records an Amplitude
 * exit value.
 */
package co.fentetia.atlas.talakyc.presentation.mvp

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.android.core.networkerrordisplayer.NetworkErrorsDisplayer
import co.fentetia.atlas.android.core.networkerrordisplayer.NetworkErrorsDisplayerImpl
import co.fentetia.atlas.constant.Amplitude
import co.fentetia.atlas.kyc.core.manual.dynamic.ImagePreviewDynamicConfig
import co.fentetia.atlas.kyc.core.models.KycQuestionTag
import co.fentetia.atlas.survey.kyc.manual.config.SurveyBasedImagePreviewDynamicConfig
import co.fentetia.atlas.talakyc.data.ImagesStorage
import co.fentetia.atlas.talakyc.data.KycImageStorage
import co.fentetia.atlas.talakyc.data.KycImageUploader
import co.fentetia.atlas.talakyc.domain.models.ImageInfo
import co.fentetia.atlas.talakyc.presentation.analytics.DefaultImagePreviewBrazeAnalyticsImpl
import co.fentetia.atlas.talakyc.presentation.analytics.ImagePreviewAnalytics
import co.fentetia.atlas.talakyc.presentation.analytics.ImagePreviewAnalyticsImpl
import co.fentetia.atlas.talakyc.presentation.analytics.ImagePreviewBrazeAnalytics
import co.fentetia.atlas.talakyc.presentation.analytics.UploadStatusAnalytics
import co.fentetia.atlas.talakyc.presentation.analytics.mappers.KycQuestionTagToAnalyticsImageTypeMapper
import co.fentetia.atlas.talakyc.presentation.analytics.mappers.PageIdToAnalyticsDocumentTypeMapper
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.presentation.rx.withLoading
import co.fentetia.common.utilities.logger.ExceptionLogger
import co.fentetia.utils.images.ImageLoadCallback
import co.fentetia.utils.images.ImageLoader
import io.reactivex.functions.Action
import mx.com.tala.R
import co.fentetia.kyc.common.R as DR

class ImagePreviewViewModelImpl(
    private val errorsDisplayer: NetworkErrorsDisplayer,
    private val imageUploader: KycImageUploader,
    private val imageLoader: ImageLoader,
    private val analytics: ImagePreviewAnalytics,
    private val questionTagMapper: KycQuestionTagToAnalyticsImageTypeMapper,
    private val uploadStatusAnalytics: UploadStatusAnalytics,
    private val documentTypeMapper: PageIdToAnalyticsDocumentTypeMapper,
    private val imagesStorage: ImagesStorage,
    private val dynamicConfig: ImagePreviewDynamicConfig,
    private val uiProvider: ImagePreviewUiProvider,
    private val brazeAnalytics: ImagePreviewBrazeAnalytics
) : ImagePreviewViewModel() {

    /**
     * Set only by initialize; onConfirmClicked reads it, so confirming before initialize throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imageInfo: ImageInfo

    private var imageIndex: Int? = null

    private val imageBitmap = MutableLiveData<Bitmap>()

    private val hintText = MutableLiveData<String>()

    private val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * loadingLiveData is also handed to withLoading on the save chain in onConfirmClicked; the
     * view sees it only through this read-only property.
     */
    override val loading: LiveData<Boolean> get() = loadingLiveData

    override val checklist = MutableLiveData<List<String>>()

    /**
     * The single event source for this screen: cancel, back and a completed save each hand one
     * event to it, and events exposes it only as LiveData.
     */
    private val eventsLiveData = SingleLiveEvent<ImagePreviewViewModel.ImagePreviewEvent>()

    override val events: LiveData<ImagePreviewViewModel.ImagePreviewEvent> get() = eventsLiveData

    override val headerText = MutableLiveData<String>()

    override val uiModel = MutableLiveData<ImagePreviewUiModel>()

    /**
     * image and description return the same objects as imageBitmap and hintText, so the view
     * observes what initialize and the load callback write.
     */
    override val image: MutableLiveData<Bitmap> get() = imageBitmap
    override val description: MutableLiveData<String> get() = hintText

    /**
     * The cancel button counts as a retake: it emits FinishWithCancel and records RETAKE, while
     * onNavigateBack emits Finish with BACK.
     */
    override fun onCancelClicked() {
        eventsLiveData.l(ImagePreviewViewModel.ImagePreviewEvent.FinishWithCancel)
        (analytics as AmplitudeAnalytics).trackExit(Amplitude.ExitValue.RETAKE)
    }

    /**
     * The save runs through subscribeOnIo and observeOnUi, and the subscription is passed to
     * trackDisposable. The NEXT exit and the Braze click are recorded right away, before the save
     * has finished, so they are logged even when the save later fails.
     */
    override fun onConfirmClicked() {
        trackDisposable(
            (imagesStorage as KycImageStorage).saveImage(imageInfo)
                .subscribeOnIo()
                .observeOnUi()
                .withLoading(loadingLiveData)
                .subscribe(
                    ImageConfirmedAction(this),
                    { throwable -> (errorsDisplayer as NetworkErrorsDisplayerImpl).handleThrowable(throwable) }
                )
        )
        (analytics as AmplitudeAnalytics).trackExit(Amplitude.ExitValue.NEXT)

        val braze: BrazeAnalytics = brazeAnalytics as DefaultImagePreviewBrazeAnalyticsImpl
        // Only the three image tags log a Braze event; any other type logs nothing here, whereas
        // initialize throws for it.
        when (imageInfo.type) {
            KycQuestionTag.IMAGE_FRONT -> braze.logEvent("Click KYC Front ID Submit")
            KycQuestionTag.IMAGE_BACK -> braze.logEvent("Click KYC Back ID Submit")
            KycQuestionTag.SELFIE -> braze.logEvent("Click KYC Selfie Submit")
            else -> {}
        }
    }

    /**
     * The order matters for unsupported tags: imageInfo and imageIndex are stored first, then the
     * hint lookup throws IllegalStateException. For example, a type other than IMAGE_FRONT,
     * IMAGE_BACK or SELFIE leaves header, checklist, image and analytics untouched. dynamicConfig
     * must be a SurveyBasedImagePreviewDynamicConfig, since its context supplies the strings.
     */
    override fun initialize(imageInfo: ImageInfo, idName: String?, imageIndex: Int, headerText: String?, isRepeatBorrower: Boolean) {
        this.imageInfo = imageInfo
        this.imageIndex = imageIndex

        val config = dynamicConfig as SurveyBasedImagePreviewDynamicConfig
        hintText.l(
            config.context.getString(
                when (val type = imageInfo.type) {
                    KycQuestionTag.IMAGE_BACK -> R.string.kyc_preview_image_checklist_hint_back
                    KycQuestionTag.IMAGE_FRONT -> R.string.kyc_preview_image_checklist_hint_front
                    KycQuestionTag.SELFIE -> R.string.kyc_preview_image_checklist_hint_selfie
                    else -> throw IllegalStateException("Unsupported value: $type")
                }
            )
        )
        // The checklist items keep the order of the string-array resource chosen by the same
        // three-way type switch as the hint.
        checklist.l(
            config.context.resources.getStringArray(
                when (val type = imageInfo.type) {
                    KycQuestionTag.IMAGE_BACK -> R.array.array_kyc_preview_checklist_back
                    KycQuestionTag.IMAGE_FRONT -> R.array.array_kyc_preview_checklist_front
                    KycQuestionTag.SELFIE -> R.array.array_kyc_preview_checklist_selfie
                    else -> throw IllegalStateException("Unsupported value: $type")
                }
            ).toList()
        )
        // A null header becomes an empty string, so the header never carries null from this path.
        this.headerText.l(headerText.orEmpty())

        // The image loads from the local file URI with a placeholder drawable. A failed load is
        // only logged, so image keeps whatever value it held before.
        imageLoader.loadImage(
            imageInfo.localFileUri,
            DR.drawable.ic_kyc_image_placeholder,
            object : ImageLoadCallback {
                override fun onLoaded(bitmap: Bitmap) {
                    imageBitmap.l(bitmap)
                }

                override fun onLoadFailed() {
                    // Inside the anonymous callback, this refers to the callback object, not the
                    // view model.
                    ExceptionLogger.logError(this, "Failed to load Image")
                }
            }
        )

        // The review event gets the ID name (which may be null), the image type and the borrower
        // type. analytics must be an ImagePreviewAnalyticsImpl for these calls.
        val analyticsImpl = analytics as ImagePreviewAnalyticsImpl
        analyticsImpl.logEventProperty(idName, "ID Verification: Review", "ID Name")
        analyticsImpl.logImageType(imageInfo.type)

        // isRepeatBorrower true gives "RB" and false gives "FTB".
        val borrowerType = if (isRepeatBorrower) {
            "RB"
        } else {
            "FTB"
        }
        analyticsImpl.logEventProperty(borrowerType, "ID Verification: Review", "borrower_type")

        updateDynamicUi()
    }

    override fun onNavigateBack() {
        eventsLiveData.l(ImagePreviewViewModel.ImagePreviewEvent.Finish)
        (analytics as AmplitudeAnalytics).trackExit(Amplitude.ExitValue.BACK)
    }

    /**
     * The retake and next labels are fixed resources; they do not vary with the image type,
     * dynamicConfig or uiProvider.
     */
    private fun updateDynamicUi() {
        uiModel.l(
            ImagePreviewUiModel(
                DR.string.kyc_retake_photo_button_rebranded,
                DR.string.kyc_image_preview_next_rebranded
            )
        )
    }

    /** Once the image's record is saved, the preview closes with success. */
    private class ImageConfirmedAction(private val viewModel: ImagePreviewViewModelImpl) : Action {
        /**
         * Passed as the completion Action of the save, so it runs only after saveImage completes.
         * It is a nested class, so it can reach the private eventsLiveData through the reference
         * it holds.
         */
        override fun run() = viewModel.eventsLiveData.l(ImagePreviewViewModel.ImagePreviewEvent.FinishWithSuccess)
    }
}
