package co.fentetia.atlas.underwritingdocupload.impl.domain

import co.fentetia.atlas.underwritingdocupload.api.domain.UnderwritingDocumentType
import co.fentetia.common.core.data.network.RequestResult

/**
 * Bound to UploadDocumentUseCaseImpl in ActivityScope: the options screen's upload of the chosen document.
 */
interface UploadDocumentUseCase {
    suspend fun uploadDocument(filePath: String, docType: UnderwritingDocumentType): RequestResult<Boolean>
}
