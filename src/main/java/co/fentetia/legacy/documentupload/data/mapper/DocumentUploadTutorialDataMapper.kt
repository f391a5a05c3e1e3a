package co.fentetia.legacy.documentupload.data.mapper

import co.fentetia.duf.upload.domain.models.DocumentUploadTutorialInfo
import co.fentetia.legacy.documentupload.data.network.models.DocumentUploadTutorialResponse
import javax.inject.Inject

/** The tutorial's answer as the screens use it: a missing list is none, and a type without id or label is skipped. */
class DocumentUploadTutorialDataMapper @Inject constructor() {

    fun map(response: DocumentUploadTutorialResponse): DocumentUploadTutorialInfo {
        val data = response.data
        val documentTypes = data?.documentsToUploadList.orEmpty().mapNotNull { type ->
            val id = type.id ?: return@mapNotNull null
            val label = type.label ?: return@mapNotNull null
            DocumentUploadTutorialInfo.DocumentType(id, label)
        }
        return DocumentUploadTutorialInfo(documentTypes, data?.consentToDataProcessing)
    }
}
