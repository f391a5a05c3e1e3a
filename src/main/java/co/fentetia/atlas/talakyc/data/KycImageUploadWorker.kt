/*
 * Runs as a WorkManager RxWorker that takes one KYC image described by its input data, stores it
 * as pending, compresses it unless an earlier attempt ran out of memory, uploads it and saves the
 * answer once the upload succeeded. Upload progress is written per question id into a shared map
 * that handleUploadFinish reads only after the upload stream ends. When the image file does not
 * exist, the worker may instead submit the survey once no question is still required. Each
 * finished result other than a retry is sent to analytics, and any error in the returned chain
 * becomes a failure result.
 */
package co.fentetia.atlas.talakyc.data

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import co.fentetia.atlas.android.core.update.ImageConfigFetcher
import co.fentetia.atlas.kyc.core.KycProgressListener
import co.fentetia.atlas.kyc.core.KycRepository
import co.fentetia.atlas.kyc.core.models.KycAnswerStatus
import co.fentetia.atlas.kyc.core.models.KycQuestionTag
import co.fentetia.atlas.talakyc.domain.KycImagesUseCase
import co.fentetia.atlas.talakyc.domain.models.ImageInfo
import co.fentetia.atlas.talakyc.domain.models.ImageStatus
import co.fentetia.atlas.talakyc.presentation.KycNotificationCreator
import co.fentetia.atlas.talakyc.presentation.analytics.UploadStatusAnalytics
import co.fentetia.atlas.talakyc.presentation.analytics.mappers.KycQuestionTagToAnalyticsImageTypeMapper
import co.fentetia.atlas.talakyc.presentation.analytics.mappers.PageIdToAnalyticsDocumentTypeMapper
import co.fentetia.common.utilities.logger.ExceptionLogger
import co.fentetia.dss.upload.DssProgress
import co.fentetia.dss.upload.State
import co.fentetia.imagecopression.ImageCompression
import co.fentetia.imagecopression.ImageCompressionException
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx2.rxCompletable

class KycImageUploadWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val imagesManager: ImagesManager,
    private val kycNotificationCreator: KycNotificationCreator,
    private val kycImagesUseCase: KycImagesUseCase,
    private val kycRepository: KycRepository,
    private val uploadStatusAnalytics: UploadStatusAnalytics,
    private val questionTagMapper: KycQuestionTagToAnalyticsImageTypeMapper,
    private val documentTypeMapper: PageIdToAnalyticsDocumentTypeMapper,
    private val imageConfigFetcher: ImageConfigFetcher,
    private val kycProgressListener: KycProgressListener,
    private val shouldCleanFileAfterUpload: Boolean,
    private val shouldSubmitSurveyAutomatically: Boolean,
    private val notificationManager: NotificationManager
) : RxWorker(appContext, workerParams) {
    /**
     * Latest upload State per kycQuestionId, written by the upload callbacks and read by
     * handleUploadFinish; a missing entry counts as not succeeded.
     */
    private val uploadStates = hashMapOf<Int, State>()

    /**
     * Assigned in createWork before any upload starts; logUploadFinish reads it, so it is only
     * usable after createWork has run.
     */
    private lateinit var imageType: KycQuestionTag


    /**
     * Compresses with the fetched size config; any failure is logged and rethrown wrapped as
     * ImageCompressionException, which ends the upload chain before uploading.
     */
    private suspend fun resizeAndCompressImageIfRequired(id: Int, imageUriString: String) {
        kotlin.runCatching {
            ImageCompression.compressImage(imageUriString, imageConfigFetcher.fetchImageSizeConfig(), applicationContext)
        }.onFailure { exception ->
            ExceptionLogger.logException(this, exception, "Problem doing ImageCompression")
            // The flag is saved on an io thread by a subscription that is not awaited, so the
            // exception below can be thrown before the save finishes.
            if (exception is OutOfMemoryError) {
                // Remember that this image could not be downsized so it is not compressed again
                imagesManager.imagesStorage.getImageInfo(id)
                    .toSingle()
                    .subscribeOn(Schedulers.io())
                    .map { it.apply { imageDownsizeError = true } }
                    .flatMap { imageInfo ->
                        imagesManager.imagesStorage.saveImage(imageInfo).toSingleDefault(imageInfo)
                    }
                    .subscribe()
            }
            throw ImageCompressionException(exception)
        }
    }

    /**
     * Yields success without submitting when automatic submission is off, when the overview map
     * has no pages, or when any question is still REQUIRED; otherwise it submits and then cleans
     * uploaded images.
     */
    private fun submitSurveyIfPossible(): Single<Result> {
        return if (shouldSubmitSurveyAutomatically) {
            // A missing session id is passed on as an empty string.
            val sessionId = inputData.getString(EXTRA_SESSIO_ID)
            kycRepository.getKycPageOverviewMap()
                .flatMapSingle { data ->
                    if (data.values.isNotEmpty()) {
                        // The labelled return leaves the whole flatMapSingle lambda on the first
                        // REQUIRED answer, so one required question on any page is enough to skip
                        // submission.
                        data.values.forEach {
                            it.listQuestionOverview.forEach { questionOverview ->
                                if (questionOverview.answerStatus ==
                                    KycAnswerStatus.REQUIRED
                                ) {
                                    // Survey still has required questions left
                                    return@flatMapSingle Single.just(Result.success())
                                }
                            }
                        }
                        // cleanUploadedImages runs only after submitSurvey completes.
                        kycProgressListener.submitSurvey(sessionId ?: "")
                            .andThen(imagesManager.imagesStorage.cleanUploadedImages())
                            .toSingleDefault(Result.success())
                            .doOnError {
                                // The error is logged and then mapped to retry, so WorkManager
                                // runs the worker again later.
                                ExceptionLogger.logException(this, it, "Upload kyc survey problem.")
                            }
                            .onErrorReturn { Result.retry() }

                    } else {
                        Single.just(Result.success())
                    }
                }
        } else Single.just(Result.success())
    }

    /**
     * The missing-value checks below throw from createWork itself, before the returned chain
     * exists, so they do not pass through the doOnError/onErrorReturn handlers at the end.
     */
    override fun createWork(): Single<Result> {
        val imageUri = inputData.getString(EXTRA_IMAGE_URI)
            ?: error("Missing Image URI")
        val imageTypeString = inputData.getString(EXTRA_IMAGE_TYPE)
            ?: error("Missing Image Type")
        // An unknown tag name makes valueOf throw, also directly from createWork.
        imageType = KycQuestionTag.valueOf(imageTypeString)
        val documentName: String = inputData.getString(EXTRA_DOCUMENT_NAME)
            ?: error("Missing document Name")

        // Defaults to -1; the id is both the storage lookup key and the id of a newly built
        // ImageInfo.
        val imageInfoId: Int = inputData.getInt(EXTRA_IMAGE_ID, -1)

        // If a file exists at the URI's path, the image is stored and uploaded; otherwise nothing
        // is uploaded and the worker only tries to submit the survey.
        val work =
            File(Uri.parse(imageUri).path?.toString()).takeIf { it.exists() }?.let {
                val status = ImageStatus.PENDING
                // A stored ImageInfo is updated in place and reset to PENDING; when none is
                // stored, a new one is built from the input. Either way it is saved before
                // compression starts.
                imagesManager.imagesStorage.getImageInfo(imageInfoId)
                    .map { storedImageInfo ->
                        storedImageInfo.also {
                            it.status = status
                            it.localFileUri = imageUri
                            it.setImageType(imageType)
                            it.documentName = documentName
                        }
                    }
                    .switchIfEmpty(Single.fromCallable {
                        ImageInfo(imageInfoId, status, imageUri, imageType, documentName)
                    })
                    .flatMap { imageInfoTemp ->
                        imagesManager.imagesStorage.saveImage(
                            imageInfoTemp
                        ).toSingleDefault(imageInfoTemp)
                    }
                    .flatMap(prepareImageAndStartUpload(imageUri))

            }
                ?: submitSurveyIfPossible()
        // Every error in the chain is logged with a message chosen by its type and then becomes
        // Result.failure, so these errors are not retried.
        return work
            .doOnError {
                ExceptionLogger.logException(
                    this, it, when (it) {
                        is IllegalStateException -> "Problem starting KycImageUploadWorker"
                        is ImageCompressionException -> "Problem compressing Image"
                        else -> null
                    }
                )
            }
            .onErrorReturn {
                Result.failure()
            }
    }

    /**
     * Returned as a function so it can be the flatMap mapper. An image flagged with
     * imageDownsizeError skips compression and is uploaded as it is; a compression error ends the
     * chain before the upload.
     */
    private fun prepareImageAndStartUpload(
        imageUriString: String
    ): (ImageInfo) -> Single<Result> = { imageInfo ->
        val completable = if (imageInfo.imageDownsizeError) {
            Completable.complete()
        } else {
            rxCompletable(EmptyCoroutineContext) {
                resizeAndCompressImageIfRequired(imageInfo.kycQuestionId, imageUriString)
            }
        }
        completable.andThen(Single.defer {
            // Upload errors are swallowed after onUploadFailed has recorded FAILED, so
            // handleUploadFinish always runs and reports failure from the stored state.
            uploadImage(imageInfo)
                .onErrorComplete()
                .andThen(handleUploadFinish(imageInfo))
        })
    }

    private fun uploadImage(imageInfo: ImageInfo): Completable =
        Observable.defer {
            val kycQuestionId = imageInfo.kycQuestionId
            kycImagesUseCase.uploadImage(imageInfo)
                .doOnSubscribe { uploadStates[kycQuestionId] = State.ENQUEUED }
                .doOnNext { progress -> onUploadProgress(imageInfo, progress) }
                .doOnError { onUploadFailed(imageInfo, ImageCompressionException(it)) }
        }.ignoreElements()

    /**
     * Records each progress state; on SUCCEEDED it also copies the file location into serverUrl,
     * which the answer saved afterwards carries.
     */
    private fun onUploadProgress(imageInfo: ImageInfo, progress: DssProgress) {
        val kycQuestionId = imageInfo.kycQuestionId
        val state = progress.state
        if (state == State.SUCCEEDED) {
            imageInfo.serverUrl = progress.fileLocation
        }
        uploadStates[kycQuestionId] = state
    }

    /**
     * The error arrives wrapped as ImageCompressionException from uploadImage.
     */
    private fun onUploadFailed(imageInfo: ImageInfo, exception: Throwable) {
        val kycQuestionId = imageInfo.kycQuestionId
        uploadStates[kycQuestionId] = State.FAILED
        ExceptionLogger.logException(this, exception, null)
    }

    private fun handleUploadFinish(imageInfo: ImageInfo): Single<Result> =
        Single.defer {
            // Only a last recorded state of SUCCEEDED saves the answer. If the stream ends with
            // any other state, e.g. still ENQUEUED, the result is failure, and a saveAnswer error
            // reaches createWork as failure.
            if (uploadStates[imageInfo.kycQuestionId] == State.SUCCEEDED) {
                saveAnswer(imageInfo).toSingleDefault(Result.success())
            } else {
                Single.just(Result.failure())
            }
        }.doOnSuccess { logUploadFinish(it) }

    private fun saveAnswer(imageInfo: ImageInfo): Completable =
        Completable.defer { kycImagesUseCase.saveAnswer(imageInfo) }
            .doOnError {
                // The notification id is offset from the question id, e.g. question 5 uses id 996;
                // the error still propagates after notifying.
                val notification = kycNotificationCreator.createUploadErrorNotification(imageInfo)
                // Each image gets its own notification id
                notificationManager.notify(imageInfo.kycQuestionId + 991, notification)
                ExceptionLogger.logException(this, it, "Problem saving kyc answer and details locally.")
            }

    private fun logUploadFinish(result: Result?) {
        // Null and retry results are not reported to analytics.
        if (result == null || result is Result.Retry) return
        val analyticsImageType = KycQuestionTagToAnalyticsImageTypeMapper.mapToImageType(imageType) {
            "Trying to upload unsupported image type: $imageType"
        }
        // Int.MIN_VALUE marks a missing page id; the throw happens inside doOnSuccess, so even a
        // successful upload ends as Result.failure in createWork.
        val pageId = inputData.getInt(EXTRA_PAGE_ID, Int.MIN_VALUE)
        if (pageId == Int.MIN_VALUE) {
            throw IllegalStateException("PageId was not set")
        }
        val documentType = documentTypeMapper.toDocumentType(pageId, analyticsImageType)
        // Only a Result.Success counts as a successful upload.
        uploadStatusAnalytics.trackUploadFinish(documentType, analyticsImageType, result is Result.Success)
    }

    /**
     * Keys for the worker's inputData; URI, type and document name are required, image id and
     * session id are optional, and page id is needed once a result is reported.
     */
    companion object {
        const val EXTRA_IMAGE_URI = "EXTRA_IMAGE_URI"
        const val EXTRA_IMAGE_TYPE = "EXTRA_IMAGE_TYPE"
        const val EXTRA_DOCUMENT_NAME = "EXTRA_DOCUMENT_NAME"
        const val EXTRA_IMAGE_ID = "EXTRA_IMAGE_ID"
        const val EXTRA_PAGE_ID = "EXTRA_PAGE_ID"
        const val EXTRA_SESSIO_ID = "EXTRA_SESSIO_ID"
    }
}
