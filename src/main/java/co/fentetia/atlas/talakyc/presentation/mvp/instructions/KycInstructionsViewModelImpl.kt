/*
 * Drives a KYC photo-instruction screen, turning user actions and loaded KYC data into events and
 * observable text. openPreview checks and stores its arguments, then loads the question and its
 * document type to fill the title, text and selfie holders. Camera, permission and back actions
 * raise events chosen by the question's tag and track analytics exits. A picked image is copied
 * into a private file when needed, and the preview starts once that image, the question and the
 * document label are all present. onScreenStarted combines the page overview map with image
 * changes to navigate onward, first clearing a NeedKyc store flag when an application id is set.
 */
package co.fentetia.atlas.talakyc.presentation.mvp.instructions

import android.Manifest
import android.net.Uri
import android.os.Environment
import android.webkit.URLUtil
import androidx.lifecycle.K
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.P
import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.android.core.networkerrordisplayer.NetworkErrorsDisplayer
import co.fentetia.atlas.android.core.utilities.FileUtils
import co.fentetia.atlas.android.core.utilities.ImageUtilsWrapper
import co.fentetia.atlas.android.core.utilities.ImageUtilsWrapperImpl
import co.fentetia.atlas.android.core.utilities.IntentUtils
import co.fentetia.atlas.android.core.utilities.Logger
import co.fentetia.atlas.constant.Amplitude
import co.fentetia.atlas.kyc.core.KycRepository
import co.fentetia.atlas.kyc.core.manual.PostManualKycNavigator
import co.fentetia.atlas.kyc.core.models.KycDocumentType
import co.fentetia.atlas.kyc.core.models.KycQuestion
import co.fentetia.atlas.kyc.core.models.KycQuestionTag
import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.atlas.lps.core.domain.model.StoreSetData
import co.fentetia.atlas.talakyc.data.ImagesManager
import co.fentetia.atlas.talakyc.data.ImagesStorage
import co.fentetia.atlas.talakyc.data.KycImageUploader
import co.fentetia.atlas.talakyc.domain.KycInteractor
import co.fentetia.atlas.talakyc.domain.models.ImageInfo
import co.fentetia.atlas.talakyc.kycnavigator.KycInstructionsActivityScreen
import co.fentetia.atlas.talakyc.kycnavigator.KycNavigator
import co.fentetia.atlas.talakyc.presentation.analytics.ImagePreviewAnalytics
import co.fentetia.atlas.talakyc.presentation.analytics.ImagePreviewBrazeAnalytics
import co.fentetia.atlas.talakyc.presentation.analytics.KycInstructionsAnalytics
import co.fentetia.atlas.talakyc.presentation.analytics.KycInstructionsAnalyticsImpl
import co.fentetia.atlas.talakyc.presentation.analytics.UploadStatusAnalytics
import co.fentetia.atlas.talakyc.presentation.analytics.mappers.KycQuestionTagToAnalyticsImageTypeMapper
import co.fentetia.atlas.talakyc.presentation.analytics.mappers.PageIdToAnalyticsDocumentTypeMapper
import co.fentetia.atlas.talakyc.presentation.analytics.toEventName
import co.fentetia.atlas.talakyc.presentation.camera.ine.KycIneCameraType
import co.fentetia.atlas.talakyc.util.KycImageUtil
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.permissions.api.domain.PermissionsChecker
import co.fentetia.common.presentation.rx.withLoading
import co.fentetia.kyc.takereviewphoto.presentation.providers.KycSelfieFrameExperimentProvider
import io.reactivex.Maybe
import io.reactivex.functions.Action
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.channels.FileChannel
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * openPreview must run before onScreenStarted, because that method reads the lateinit
 * postKycNavigatorFactory. openCameraForQuestion, trackExitEvent and emitPreviewIfReady do nothing
 * until openPreview's load has set currentQuestion.
 */
class KycInstructionsViewModelImpl(
    private val kycInteractor: KycInteractor,
    private val imagesManager: ImagesManager,
    private val networkErrorsDisplayer: NetworkErrorsDisplayer,
    private val kycNavigator: KycNavigator,
    private val permissionsChecker: PermissionsChecker,
    private val instructionsAnalytics: KycInstructionsAnalytics,
    private val questionTagMapper: KycQuestionTagToAnalyticsImageTypeMapper,
    private val kycRepository: KycRepository,
    private val imageUtilsWrapper: ImageUtilsWrapper,
    private val kycImageUtil: KycImageUtil,
    private val lpsRepository: LpsRepository,
    private val imagesStorage: ImagesStorage,
    private val selfieFrameExperimentProvider: KycSelfieFrameExperimentProvider,
    private val imageUploader: KycImageUploader,
    private val uploadStatusAnalytics: UploadStatusAnalytics,
    private val pageIdMapper: PageIdToAnalyticsDocumentTypeMapper,
    private val imagePreviewAnalytics: ImagePreviewAnalytics,
    private val imagePreviewBrazeAnalytics: ImagePreviewBrazeAnalytics
) : KycInstructionsViewModel() {

    /**
     * Returns subTextLiveData, which openPreview's success callback fills with its subText
     * argument for image and selfie questions.
     */
    override fun getSubTitle(): P<String> = subTextLiveData

    override fun getEvents(): K<KycInstructionsViewModel.KycInstructionsEvent> = events

    /**
     * Returns textLiveData, which carries the text argument of openPreview.
     */
    override fun getLoadingState(): P<String> = textLiveData

    /**
     * Returns imageTitleLiveData, set to the lowercased title key that openPreview builds from the
     * document type and question tag.
     */
    override fun getErrorMessage(): P<String> = imageTitleLiveData

    /**
     * Returns loadingState, the holder that withLoading receives for both the question load and
     * the image save.
     */
    override fun getUploadEvents(): K<Boolean> = loadingState

    /**
     * Returns rejectionReasonsLiveData, which receives the question's review rejection reasons
     * when there are any.
     */
    override fun getImageUri(): P<Collection<String>> = rejectionReasonsLiveData

    /**
     * Receives SelfieInstructions only when the loaded question is tagged SELFIE.
     */
    override fun getSelfieFrameState(): P<KycInstructionsViewModel.SelfieInstructions> = selfieInstructionsLiveData

    /**
     * Like onPhotoTaken, opens the camera for the current question; nothing happens before
     * openPreview has loaded it.
     */
    override fun showInstructions() {
        openCameraForQuestion()
    }

    /**
     * Reopens the camera that matches the current question's tag, for example the INE back camera
     * for IMAGE_BACK.
     */
    override fun onPhotoTaken() {
        openCameraForQuestion()
    }

    /**
     * true picks the in-app selfie screen and false the device camera app; the TAKE_PHOTO exit is
     * tracked in both cases, though only when currentQuestion is set.
     */
    override fun setSelfieFrameEnabled(active: Boolean) {
        if (active) {
            events.l(KycInstructionsViewModel.KycInstructionsEvent.TakeSelfiePhotoScreen)
        } else {
            events.l(KycInstructionsViewModel.KycInstructionsEvent.TakeSelfieWithCameraApp)
        }
        trackExitEvent(Amplitude.ExitValue.TAKE_PHOTO)
    }

    /**
     * Carries every KycInstructionsEvent this class raises, from AddSupportActionBar through
     * StartPreview to Finish.
     */
    private val events = SingleLiveEvent<KycInstructionsViewModel.KycInstructionsEvent>()
    /**
     * Set by openPreview; reading text or subText before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var text: String
    private lateinit var subText: String
    /**
     * Passed unchanged to both navigate calls in onScreenStarted.
     */
    private lateinit var postKycNavigatorFactory: PostManualKycNavigator.Factory
    private val textLiveData: P<String> = P()
    private val subTextLiveData: P<String> = P()
    private val imageTitleLiveData: P<String> = P()
    private val rejectionReasonsLiveData: P<Collection<String>> = P()
    private val selfieInstructionsLiveData: P<KycInstructionsViewModel.SelfieInstructions> = P()

    private val loadingState: P<Boolean> = P()

    /**
     * documentLabel, imageUri and currentQuestion are the three inputs emitPreviewIfReady waits
     * for; each stays null until its source arrives.
     */
    private var documentLabel: String? = null
    private var imageUri: Uri? = null
    private var currentQuestion: KycQuestion? = null
    private var questionId: Int? = null
    private var isRepeatBorrower: Boolean = false
    /**
     * -1 means no application. onScreenStarted clears the NeedKyc flag only when this is 0 or
     * above, for example after openPreview has passed 42.
     */
    private var applicationId: Long = -1L

    override fun onScreenStarted() {
        val navigatorFactory = postKycNavigatorFactory
        // Read once here, so both navigate calls below, including the delayed one in the
        // coroutine, use the same experiment value.
        val selfieFrameActive = selfieFrameExperimentProvider.isSelfieFrameEnabled()
        // Maybe.zip waits for both the overview map and the image changes; if either source ends
        // without a value, the zip ends empty and neither navigation nor Finish happens.
        kycInteractor.kycRepository.getKycPageOverviewMap().subscribeOnIo()
            .also { mapSingle ->
                Maybe.zip(
                    mapSingle,
                    imagesManager.observeImageChanges().toMaybe().subscribeOnIo()
                ) { pageOverviewsMap, imageInfo ->
                    val navigationData = kycNavigator.findNavigationData(pageOverviewsMap, imageInfo)
                    // A null pageId, together with a set applicationId, sends control down the
                    // NeedKyc path below.
                    val isKycNavigationFlag = navigationData.pageId == null

                    // Example: a null pageId with applicationId 42 gives true; with applicationId
                    // -1 it gives false, and navigation happens at once with -1.
                    val clearsNeedKycFlag = isKycNavigationFlag && applicationId > -1L
                    if (clearsNeedKycFlag) {
                        // The store call suspends, so it runs in viewModelScope, which cancels it
                        // if the view model is cleared before the call returns.
                        viewModelScope.launch {
                            val storedApplicationId = applicationId
                            val isNeedKycFlagStatus = lpsRepository.storeSet(
                                StoreSetData(storedApplicationId, "NeedKyc", false)
                            )

                            // Navigation and Finish wait for a Success result; an Error goes to
                            // the error displayer and leaves the screen open.
                            if (isNeedKycFlagStatus is RequestResult.Success){
                                kycNavigator.navigate(pageOverviewsMap, imageInfo, KycInstructionsActivityScreen, navigatorFactory, storedApplicationId, selfieFrameActive, isRepeatLoan = isRepeatBorrower)
                                events.l(KycInstructionsViewModel.KycInstructionsEvent.Finish)
                            }

                            if(isNeedKycFlagStatus is RequestResult.Error) {
                                networkErrorsDisplayer.handleThrowable(isNeedKycFlagStatus.throwable)
                            }

                        }
                    } else {
                        // On this path navigation runs inside the zip function, and Finish follows
                        // in the subscriber below.
                        kycNavigator.navigate(pageOverviewsMap, imageInfo, KycInstructionsActivityScreen, navigatorFactory, applicationId, selfieFrameActive, isRepeatLoan = isRepeatBorrower)
                    }
                    // The zip function returns whether navigation already happened, so the screen
                    // can finish at once; otherwise the coroutine finishes it after the store call.
                    !clearsNeedKycFlag
                }.observeOnUi().subscribe(
                    { navigatedNow -> if (navigatedNow) events.l(KycInstructionsViewModel.KycInstructionsEvent.Finish) },
                    { throwable -> networkErrorsDisplayer.handleThrowable(throwable) }
                ).also { trackDisposable(it) }
            }
    }

    /**
     * Stores the picked image as a local file URI and then tries to show the preview. path!!
     * throws if the URI has no path, and the cast requires imageUtilsWrapper to be
     * ImageUtilsWrapperImpl so its context can be reached.
     */
    override fun onImageSelected(imageUri: Uri) {
        val path = imageUri.path!!
        val imageUtils = imageUtilsWrapper as ImageUtilsWrapperImpl
        // getDir with mode 0 (private) names the app's own pictures directory and creates it if
        // needed; a path already under it needs no copy.
        val picturesDir = imageUtils.context.getDir(Environment.DIRECTORY_PICTURES, 0)
        var cachedUri: Uri? = null
        // Images outside the app's pictures directory are copied into a new local image file
        if (picturesDir == null || !path.startsWith(picturesDir.absolutePath)) {
            val context = imageUtils.context
            // file: URIs outside that directory are copied byte for byte through file channels.
            if (URLUtil.isFileUrl(imageUri.toString()) &&
                context.getDir(Environment.DIRECTORY_PICTURES, 0)
                    .let { dir -> dir == null || !imageUri.path!!.startsWith(dir.absolutePath) }
            ) {
                // If createImageFile returns null, no copy is made and the original URI is kept.
                val file = FileUtils.createImageFile(context)
                if (file != null) {
                    var inputChannel: FileChannel? = null
                    var outputChannel: FileChannel? = null
                    try {
                        inputChannel = FileInputStream(imageUri.path).channel
                        outputChannel = FileOutputStream(file).channel
                        // Copies from offset 0 up to the source size; cachedUri is set only after
                        // the copy returns, so an IOException leaves it null.
                        inputChannel.transferTo(0L, inputChannel.size(), outputChannel)
                        cachedUri = Uri.fromFile(file)
                    } catch (e: IOException) {
                        Logger.error(FileUtils::class.java)
                    } finally {
                        try {
                            inputChannel?.close()
                            outputChannel?.close()
                        } catch (e: IOException) {
                            Logger.error(FileUtils::class.java)
                        }
                    }
                }
            } else if (URLUtil.isContentUrl(imageUri.toString())) {
                val file = FileUtils.createImageFile(context)
                if (file != null) {
                    var input: InputStream? = null
                    var output: OutputStream? = null
                    try {
                        input = context.contentResolver.openInputStream(imageUri)
                        // A null stream from the resolver skips the copy and leaves cachedUri
                        // null.
                        if (input != null) {
                            output = FileOutputStream(file)
                            // Copies in 8192-byte chunks until read returns -1; a 20000-byte image
                            // takes writes of 8192, 8192 and 3616 bytes.
                            val buffer = ByteArray(8192)
                            while (true) {
                                val read = input.read(buffer)
                                if (read == -1) {
                                    break
                                }
                                output.write(buffer, 0, read)
                            }
                            cachedUri = Uri.fromFile(file)
                        }
                    } catch (e: IOException) {
                        Logger.error(FileUtils::class.java)
                    } finally {
                        try {
                            input?.close()
                            output?.close()
                        } catch (e: IOException) {
                            Logger.error(FileUtils::class.java)
                        }
                    }
                }
            }
        }
        // Falls back to the picked URI whenever no copy succeeded; emitPreviewIfReady then raises
        // StartPreview if openPreview's load has also finished.
        this.imageUri = cachedUri ?: imageUri
        emitPreviewIfReady()
    }

    /**
     * Saves the image info off the UI thread and reports success through ImageSentAction once the
     * save completes; errors go to the displayer.
     */
    override fun onImageInfoReceived(imageInfo: ImageInfo) {
        imagesStorage.saveImage(imageInfo)
            .subscribeOnIo()
            .observeOnUi()
            .withLoading(loadingState)
            .subscribe(
                ImageSentAction(this, imageInfo),
                { networkErrorsDisplayer.handleThrowable(it) }
            )
            .also { trackDisposable(it) }
        // The NEXT exit and the submit click are tracked at once, before the save completes or
        // fails.
        imagePreviewAnalytics.trackExit(Amplitude.ExitValue.NEXT)
        imagePreviewBrazeAnalytics.trackClick("Click KYC Selfie Submit")
    }

    override fun openPreview(
        pageId: Int,
        questionId: Int,
        selectedIdOptionValue: String?,
        text: String?,
        subText: String?,
        postKycNavigatorFactory: PostManualKycNavigator.Factory,
        applicationId: Long,
        isRepeatBorrower: Boolean
    ) {
        // Both ids must be 1 or more; 0 or less throws IllegalArgumentException. pageId is used
        // only by this check.
        require(pageId > 0 && questionId > 0) { "Query parameters cannot be negative" }
        // Each null argument throws IllegalArgumentException before any state is stored; after
        // these checks, text and subText are smart-cast to String.
        requireNotNull(selectedIdOptionValue) { "selectedIdOptionValue cannot be null" }
        requireNotNull(text) { "text cannot be null" }
        requireNotNull(subText) { "subText cannot be null" }
        // All arguments are stored before the async load, so onScreenStarted, the analytics and
        // the callbacks below can read them.
        this.text = text
        this.subText = subText
        this.postKycNavigatorFactory = postKycNavigatorFactory
        this.questionId = questionId
        this.isRepeatBorrower = isRepeatBorrower
        this.applicationId = applicationId
        events.l(KycInstructionsViewModel.KycInstructionsEvent.AddSupportActionBar)

        // Loads the question and its document type together. The combiner runs before the success
        // callback, so currentQuestion and documentLabel are already set when that callback reads
        // them.
        Maybe.zip(
            kycRepository.getQuestionById(questionId).subscribeOnIo(),
            kycRepository.getDocTypeUiFormat(questionId, selectedIdOptionValue).subscribeOnIo()
        ) { question: KycQuestion, documentType: KycDocumentType ->
            KycQuestionTagToAnalyticsImageTypeMapper.mapToImageType(question.questionTag) {
                "Kyc Instructions shown for unsupported question: $question"
            }
            currentQuestion = question
            documentLabel = documentType.label
            // The first review tracking happens here; onResume repeats it on later resumes.
            trackReviewShown(question, documentType.label)
            documentType
        }
            .subscribeOnIo()
            .observeOnUi()
            .withLoading(loadingState)
            .subscribe(
                { documentType ->
                    currentQuestion?.let {
                        // Concatenates with no separator and lowercases, so the values "Ine" and
                        // "Front" give "inefront_rebrand".
                        imageTitleLiveData.l(
                            (documentType.value + it.questionTag.value + "_rebrand")
                                .lowercase(Locale.getDefault())
                        )
                    }
                    currentQuestion?.let {
                        // Front images, back images and selfies all show the same text and subText
                        // and hide the description; any other tag throws IllegalArgumentException
                        // inside this callback.
                        when (it.questionTag) {
                            KycQuestionTag.IMAGE_FRONT, KycQuestionTag.IMAGE_BACK -> {
                                textLiveData.l(this.text)
                                subTextLiveData.l(this.subText)
                                events.l(
                                    KycInstructionsViewModel.KycInstructionsEvent.HideImageDescription
                                )
                            }
                            KycQuestionTag.SELFIE -> {
                                textLiveData.l(this.text)
                                subTextLiveData.l(this.subText)
                                selfieInstructionsLiveData.l(KycInstructionsViewModel.SelfieInstructions)

                                events.l(
                                    KycInstructionsViewModel.KycInstructionsEvent.HideImageDescription
                                )
                            }
                            else -> throw IllegalArgumentException(
                                "${it.questionTag} is not an image Type"
                            )
                        }
                    }

                    // An empty or null reason list leaves the holder untouched.
                    currentQuestion?.review?.rejectionReasons?.let { rejectionReasons ->
                        if (rejectionReasons.isNotEmpty()) {
                            rejectionReasonsLiveData.l(rejectionReasons)
                        }
                    }

                    // Covers the case where the image was picked before this load finished.
                    emitPreviewIfReady()
                },
                { networkErrorsDisplayer.handleThrowable(it) }
            )
            .also { trackDisposable(it) }
    }

    /**
     * Does nothing while currentQuestion is null. Otherwise it picks the INE camera side for front
     * and back images and the front-facing camera for selfies, and it throws for any other tag.
     */
    private fun openCameraForQuestion() {
        currentQuestion?.let {
            when (it.questionTag) {
                KycQuestionTag.IMAGE_FRONT ->
                    events.l(KycInstructionsViewModel.KycInstructionsEvent.TakeIneImage(KycIneCameraType.INE_FRONT))
                KycQuestionTag.IMAGE_BACK ->
                    events.l(KycInstructionsViewModel.KycInstructionsEvent.TakeIneImage(KycIneCameraType.INE_BACK))
                KycQuestionTag.SELFIE ->
                    events.l(KycInstructionsViewModel.KycInstructionsEvent.TakeImage(IntentUtils.CameraType.CAMERA_FACING_FRONT))
                else -> throw IllegalArgumentException(
                    "${it.questionTag} is not an image Type"
                )
            }
        }
    }

    /**
     * Requires instructionsAnalytics to be KycInstructionsAnalyticsImpl for the cast. It records
     * the exit value under the key "Exit", then the image type, then the current clock time as
     * lastExitTime.
     */
    private fun trackExitEvent(value: AmplitudeExit) {
        currentQuestion?.let { question ->
            KycQuestionTagToAnalyticsImageTypeMapper.mapToImageType(question.questionTag) { "Kyc Instructions shown for unsupported question: $question" }
                .also { imageType ->
                    val analytics = instructionsAnalytics as KycInstructionsAnalyticsImpl
                    val eventName = imageType.toEventName()
                    analytics.trackEvent(value, eventName, "Exit")
                    analytics.setImageType(eventName)
                    analytics.lastExitTime = analytics.clock.now()
                }
        }
    }

    /**
     * Finish is raised first, then the BACK exit is tracked.
     */
    override fun onNavigateBack() {
        events.l(KycInstructionsViewModel.KycInstructionsEvent.Finish)
        trackExitEvent(Amplitude.ExitValue.BACK)
    }

    /**
     * Runs on each ON_RESUME of the lifecycle this object observes.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // A null or blank label, as before openPreview's load finishes, skips the tracking.
        documentLabel.orEmpty().takeIf(String::isNotBlank)?.let {
            currentQuestion?.let { trackReviewShown(it, documentLabel.orEmpty()) }
        }
    }

    /**
     * Sends four events and one image-type log. The ID name and the borrower type ("RB" for repeat
     * borrowers, "FTB" otherwise) go to the instructions analytics under the tag's event name, and
     * also to the preview analytics under "ID Verification: Review".
     */
    private fun trackReviewShown(question: KycQuestion, idName: String) {
        KycQuestionTagToAnalyticsImageTypeMapper.mapToImageType(question.questionTag) {
            "Kyc Instructions shown for unsupported question: $question"
        }
            .also { imageType ->
                instructionsAnalytics.trackEvent(idName, imageType.toEventName(), "ID Name")
                instructionsAnalytics.trackEvent(
                    value = if(isRepeatBorrower) "RB" else "FTB",
                    name = imageType.toEventName(),
                    key = "borrower_type"
                )
                imagePreviewAnalytics.trackEvent(idName, "ID Verification: Review", "ID Name")
                imagePreviewAnalytics.logImageType(question.questionTag)
                imagePreviewAnalytics.trackEvent(
                    value = if(isRepeatBorrower) "RB" else "FTB",
                    name = "ID Verification: Review",
                    key = "borrower_type"
                )
            }
    }

    /**
     * Without CAMERA permission, a permission request is raised instead of opening the camera; the
     * TAKE_PHOTO exit is tracked either way.
     */
    override fun onTakePhotoClicked() {
        if (permissionsChecker.hasPermission(Manifest.permission.CAMERA)) {
            openCameraForQuestion()
        } else {
            events.l(KycInstructionsViewModel.KycInstructionsEvent.RequestCameraPermission)
        }
        trackExitEvent(Amplitude.ExitValue.TAKE_PHOTO)
    }

    /**
     * Raises StartPreview once the question, the label and the image URI are all known. It is
     * called from both onImageSelected and openPreview's callback, so whichever arrives last
     * triggers it, and a later image pick raises it again.
     */
    private fun emitPreviewIfReady() {
        val question = currentQuestion ?: return
        val label = documentLabel ?: return
        val uri = imageUri ?: return

        events.l(
            KycInstructionsViewModel.KycInstructionsEvent.StartPreview(
                question.questionId,
                question.questionTag,
                uri.toString(),
                label
            )
        )
    }

    /** The image's record is saved: the screen reports it sent. */
    private class ImageSentAction(private val viewModel: KycInstructionsViewModelImpl, private val imageInfo: ImageInfo) : Action {
        /**
         * Holds the view model so that this separate Action can reach its private events.
         */
        override fun run() = viewModel.events.l(KycInstructionsViewModel.KycInstructionsEvent.SendImageWithSuccess)
    }
}
