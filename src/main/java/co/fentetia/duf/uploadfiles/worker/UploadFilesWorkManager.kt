/*
 * Runs the pending document upload as a WorkManager job and schedules it as one unique,
 * network-bound request. Each createWork run injects its dependencies and uploads the documents
 * read from DocumentsToUploadStorage. It clears that storage only after the upload succeeds and
 * reports retry otherwise.
 */
package co.fentetia.duf.uploadfiles.worker

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import co.fentetia.common.utilities.logger.Logger
import co.fentetia.documentupload.di.components.UploadFilesComponent
import co.fentetia.documentupload.domain.interactors.InstructionsView
import co.fentetia.duf.upload.presentation.storage.DocumentsToUploadStorage

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class UploadFilesWorkManager(context: Context, params: WorkerParameters) : RxWorker(context.applicationContext, params) {

    @Inject
    lateinit var interactor: InstructionsView

    @Inject
    lateinit var documentsToUploadStorage: DocumentsToUploadStorage

    override fun createWork(): Single<Result> {
        // Injection happens here because the worker is built from only a context and parameters,
        // so its fields stay unset until this call.
        UploadFilesComponent.from(applicationContext).inject(this)
        // Errors are logged and then mapped to retry, so WorkManager runs the upload again later.
        return interactor.uploadFiles(documentsToUploadStorage.getDocuments())
            .doOnError(::logUploadError)
            .map(::toSuccessResult)
            .doOnSuccess { clearStorageOnComplete() }
            .onErrorReturn(::toSuccessResultOnError)
    }

    /**
     * The uploaded list is ignored, so any successful upload, even of an empty list, yields
     * success.
     */
    private fun toSuccessResult(list: List<*>): Result = Result.success()

    /**
     * Returns retry. Because it comes last in the chain, it also turns an exception thrown by
     * clearAll in doOnSuccess into a retry.
     */
    private fun toSuccessResultOnError(it: Throwable): Result = Result.retry()

    private fun logUploadError(e: Throwable) {
        Logger.l(this, e)
    }

    /**
     * This runs only after a successful upload, so stored documents are kept for a later run
     * when the upload fails or is cancelled.
     */
    private fun clearStorageOnComplete() {
        documentsToUploadStorage.clearAll()
    }

    companion object {
        private const val UPLOAD_FILES_WORK_NAME = "upload_files"

        fun enqueueUploadWork(context: Context) {
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

            // With exponential backoff starting at 5 minutes, successive retries wait about 5,
            // then 10, then 20 minutes. Each retry starts only once a network connection is
            // available.
            val requestBuilder = OneTimeWorkRequestBuilder<UploadFilesWorkManager>()
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 5, TimeUnit.MINUTES)

            // REPLACE under the fixed name means enqueueing again cancels any pending or running
            // upload work and keeps only the newest request.
            WorkManager.getInstance(context)
                .beginUniqueWork(UPLOAD_FILES_WORK_NAME, ExistingWorkPolicy.REPLACE, requestBuilder.build())
                .enqueue()
        }
    }
}
