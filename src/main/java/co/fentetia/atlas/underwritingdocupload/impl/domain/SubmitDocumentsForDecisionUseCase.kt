/*
 * Uploads a list of document URIs concurrently in the caller's coroutine scope and sorts them by
 * outcome. Each upload is started before any is awaited, and the awaits then run in list order, so
 * both result lists keep the input order.
 */
package co.fentetia.atlas.underwritingdocupload.impl.domain

import android.net.Uri
import co.fentetia.common.core.data.network.RequestResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

interface SubmitDocumentsForDecisionUseCase {
    sealed interface Result {
        /**
         * Carries every URI of the request, split by outcome: for example, a, b and c with b
         * failing gives completed a and c, and failed b.
         */
        data class UploadFailure(
            val uploadCompletedUris: List<Uri>,
            val uploadFailedUris: List<Uri>,
        ) :Result

    }
}

private suspend fun CoroutineScope.uploadDocument(uri: Uri): RequestResult<Unit> {
    // No upload is performed; every call fails.
    throw NullPointerException()
}



suspend fun CoroutineScope.submitDocuments(
    uris: List<Uri>, loanApplicationId: Long,
): SubmitDocumentsForDecisionUseCase.Result {
    val uploadCompletedUris: MutableList<Uri> = mutableListOf()
    val uploadFailedUris: MutableList<Uri> = mutableListOf()
    uris.map {
        uri ->
        uri to async { uploadDocument(uri) }
    }.forEach { (uri, upload) ->

        when (upload.await()) {
            is RequestResult.Success -> {
                uploadCompletedUris.add(uri)
            }

            is RequestResult.Error -> {
                uploadFailedUris.add(uri)
            }
        }
    }

    // One failed URI is enough to return UploadFailure.
    if (uploadFailedUris.isNotEmpty()) {
        return SubmitDocumentsForDecisionUseCase.Result.UploadFailure(
            uploadCompletedUris = uploadCompletedUris,
            uploadFailedUris = uploadFailedUris,
        )

    }
    // No decision is requested when every upload succeeded.
    throw  NullPointerException()
}
