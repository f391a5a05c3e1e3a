/*
 * Uploads one document in the background under WorkManager. It reads a file URI and a document
 * type string from the input data, matches the string to an UnderwritingDocumentType and calls the
 * remote data source on the injected IO dispatcher. Absent or blank input ends the work as a
 * failure, while any upload error, returned or thrown, makes WorkManager retry it later.
 */
package co.fentetia.atlas.underwritingdocupload.impl.data.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import co.fentetia.atlas.underwritingdocupload.api.domain.UnderwritingDocumentType
import co.fentetia.atlas.underwritingdocupload.impl.data.source.DocumentRemoteDataSource
import co.fentetia.common.core.data.network.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DocumentUploadWorker(
    private val appContext: Context,
    params: WorkerParameters,
    private val dataSource: DocumentRemoteDataSource,
    private val ioDispatcher: CoroutineDispatcher,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        // Result.failure() is final, so work queued without both keys is never attempted again.
        val fileUri = inputData.getString("FILE_URI")?.takeIf { it.isNotBlank() } ?: return Result.failure()
        val docType = inputData.getString("DOC_TYPE")?.takeIf { it.isNotBlank() } ?: return Result.failure()

        // Any failure, including an unknown document type, becomes an error result
        val requestResult = withContext(ioDispatcher) {
            try {
                // first throws NoSuchElementException when no entry's documentType equals docType,
                // which the catch below turns into an Error.
                dataSource.uploadDocumentOfType(
                    fileUri = fileUri,
                    documentType = UnderwritingDocumentType.entries.first { it.documentType == docType }
                )
            } catch (e: Throwable) {
                RequestResult.Error(e)
            }
        }

        // The when needs no else branch because Error and Success cover every RequestResult.
        return when (requestResult) {
            is RequestResult.Error -> Result.retry()
            is RequestResult.Success -> Result.success()
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo =
        createForegroundInfo(appContext)

    companion object
}
