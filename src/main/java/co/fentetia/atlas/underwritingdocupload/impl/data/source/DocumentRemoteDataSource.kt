package co.fentetia.atlas.underwritingdocupload.impl.data.source

import android.net.Uri
import co.fentetia.atlas.underwritingdocupload.api.domain.UnderwritingDocumentType
import co.fentetia.atlas.underwritingdocupload.impl.data.dto.UploadDocumentStatusDto
import co.fentetia.common.core.data.network.RequestResult

/**
 * The document service's uploads, as the repository and the upload worker call them.
 */
interface DocumentRemoteDataSource {
    /** Uploads the document at [uri] under [fileName]; an upload that does not succeed is an error. */
    suspend fun uploadDocument(uri: Uri, fileName: String): RequestResult<Unit>

    /** Uploads the document at [fileUri] as one of [documentType], with the upload's state. */
    suspend fun uploadDocumentOfType(fileUri: String, documentType: UnderwritingDocumentType): RequestResult<UploadDocumentStatusDto>
}
