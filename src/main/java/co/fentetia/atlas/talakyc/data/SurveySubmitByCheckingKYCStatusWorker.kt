/*
 * Runs as a background RxWorker that submits the KYC survey once every page is complete, then
 * clears the locally kept images. createWork reads the page overview map from KycRepository. Only
 * when the map is non-empty and no question is REQUIRED does it call submitSurvey, then delete
 * each local file emitted by ImagesManager, then empty the image storage. A survey that is not yet
 * complete, and any error, both yield Result.retry, so WorkManager runs the work again later.
 */
package co.fentetia.atlas.talakyc.data

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.android.core.utilities.FileUtils
import co.fentetia.atlas.kyc.core.KycProgressListener
import co.fentetia.atlas.kyc.core.KycRepository
import co.fentetia.atlas.kyc.core.models.KycAnswerStatus
import co.fentetia.common.utilities.logger.ExceptionLogger
import io.reactivex.Completable
import io.reactivex.Single

class SurveySubmitByCheckingKYCStatusWorker(appContext: Context,
    workerParams: WorkerParameters,
    private val kycRepository: KycRepository,
    private val kycProgressListener: KycProgressListener,
    private val imagesManager: ImagesManager) : RxWorker(appContext, workerParams) {

  override fun createWork(): Single<Result> {
    // If the input data lacks this key, the survey is submitted with an empty string as the
    // session id.
    val sessionIdTextRequestBody = inputData.getString(EXTRA_SESSIO_ID)

    return kycRepository.getKycPageOverviewMap()
        .flatMapSingle { pageOverview ->
          // Submits only when there are pages and none of them still has a required question
          if (pageOverview.isEmpty() || pageOverview.values.any { overview ->
                overview.listQuestionOverview.any { question -> question.answerStatus == KycAnswerStatus.REQUIRED }
              }) {
            // Example: with two pages where one question is still REQUIRED, nothing is sent and
            // the work is retried; an empty map is also retried.
            Single.just<Result>(Result.retry())
          } else {
            kycProgressListener.submitSurvey(sessionIdTextRequestBody ?: "")
                .andThen(imagesManager.observeImageChanges().subscribeOnIo()
                    .flatMapCompletable { imageInfos ->
                      Completable
                          .fromAction {
                            imageInfos.forEach { fileUri -> FileUtils.deleteFile(fileUri.localFileUri) }
                          }
                    })
                .andThen(imagesManager.imagesStorage.deleteAll())
                .toSingleDefault(Result.success())
                .doOnError { e -> ExceptionLogger.logException(this, e, "Upload kyc survey problem.") }
                .onErrorReturn { Result.retry() }
          }
        }
        .onErrorReturn { Result.retry() }
  }

  companion object {
    const val EXTRA_SESSIO_ID = "EXTRA_SESSIO_ID"
  }
}
