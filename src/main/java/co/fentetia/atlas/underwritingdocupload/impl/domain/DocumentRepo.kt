package co.fentetia.atlas.underwritingdocupload.impl.domain

import android.net.Uri
import co.fentetia.atlas.underwritingdocupload.api.domain.UnderwritingDocumentType
import co.fentetia.common.core.data.network.RequestResult

/**
 * The underwriting documents' uploads, as UploadDocumentUseCaseImpl calls them.
 */
interface DocumentRepo {
    /** Uploads the document at [fileUri] as one of [docType]: true once it is sent or left to the upload worker. */
    suspend fun uploadDocument(fileUri: String, docType: UnderwritingDocumentType): RequestResult<Boolean>

    suspend fun uploadDocument(uri: Uri, fileName: String): RequestResult<Unit>
}
