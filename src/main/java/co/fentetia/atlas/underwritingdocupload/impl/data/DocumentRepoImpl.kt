/*
 * Uploads underwriting documents on the injected IO dispatcher and is bound by Anvil as the
 * DocumentRepo in ActivityScope. The typed overload tries the remote data source and maps its
 * result with statusMapper. On an Error it hands the upload to a one-time WorkManager job, then
 * reports success. The Uri overload has no such fallback.
 */
package co.fentetia.atlas.underwritingdocupload.impl.data

import android.net.Uri
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.workDataOf
import co.fentetia.atlas.android.core.common.data.CoroutineBaseRepo
import co.fentetia.atlas.underwritingdocupload.api.domain.UnderwritingDocumentType
import co.fentetia.atlas.underwritingdocupload.impl.data.source.DocumentRemoteDataSource
import co.fentetia.atlas.underwritingdocupload.impl.data.source.DocumentTasksLocalDataSource
import co.fentetia.atlas.underwritingdocupload.impl.data.source.DocumentTasksLocalDataSourceImpl
import co.fentetia.atlas.underwritingdocupload.impl.data.source.UploadDocumentStatusDataMapper
import co.fentetia.atlas.underwritingdocupload.impl.data.worker.DocumentUploadWorker
import co.fentetia.atlas.underwritingdocupload.impl.data.worker.defaultConstraints
import co.fentetia.atlas.underwritingdocupload.impl.domain.DocumentRepo
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@ContributesBinding(scope = ActivityScope::class, boundType = DocumentRepo::class)
class DocumentRepoImpl @Inject constructor(
    val remoteDataSource: DocumentRemoteDataSource,
    val tasksLocalDataSource: DocumentTasksLocalDataSource,
    val statusMapper: UploadDocumentStatusDataMapper,
    val ioDispatcher: CoroutineDispatcher,
) : CoroutineBaseRepo(), DocumentRepo {

    /**
     * Uploads the document directly. If that fails, the upload is handed to a background
     * [DocumentUploadWorker] and success is reported.
     */
    override suspend fun uploadDocument(fileUri: String, docType: UnderwritingDocumentType) = withContext(ioDispatcher) {
        val result = remoteDataSource.uploadDocumentOfType(fileUri, docType).mapDataOrDefineError(statusMapper)
        // Callers of this overload never get an Error. A failed bank statement upload, for
        // example, comes back as Success(true) once the job is queued, so the value means accepted
        // for upload, not uploaded. An exception thrown out of the remote call is not caught here.
        when (result) {
            is RequestResult.Success -> result
            is RequestResult.Error -> {

                // Unique work name per document. With REPLACE, a later failed upload of the same
                // document replaces its pending job, so only the most recent one is retried.
                val tag = "DocumentUploadWorker:${docType.documentType}:$fileUri"
                // If expedited quota runs out, the request runs as ordinary work instead of
                // failing. The input keys must match what DocumentUploadWorker reads. DOC_TYPE
                // holds the code string, for example bank_stmt for BANK_STATEMENT, not the enum
                // name. Enqueuing needs tasksLocalDataSource to be a
                // DocumentTasksLocalDataSourceImpl, since it is cast to that type to reach its
                // work manager holder.
                val request =
                    OneTimeWorkRequestBuilder<DocumentUploadWorker>()
                        .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                        .setConstraints(defaultConstraints)
                        .setInputData(
                            workDataOf(
                                "FILE_URI" to fileUri,
                                "DOC_TYPE" to docType.documentType
                            )
                        )
                        .build()
                (tasksLocalDataSource as DocumentTasksLocalDataSourceImpl).safeWorkManagerHolder.getOrInitializeWorkManager()
                    .enqueueUniqueWork(tag, ExistingWorkPolicy.REPLACE, request)
                RequestResult.Success(true)
            }
        }
    }

    /**
     * This overload only moves the call onto ioDispatcher. The result is not run through
     * statusMapper, and a failure is not queued for retry.
     */
    override suspend fun uploadDocument(uri: Uri, fileName: String) = withContext(ioDispatcher) {
        remoteDataSource.uploadDocument(uri, fileName)
    }
}
