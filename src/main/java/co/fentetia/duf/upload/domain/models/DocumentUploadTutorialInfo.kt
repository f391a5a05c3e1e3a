package co.fentetia.duf.upload.domain.models

import java.io.Serializable

/**
 * The financial documents that the user is asked to upload, and the consent text to agree to
 * first (none when there is nothing to agree to). Serializable: screens hand it on in extras.
 */
data class DocumentUploadTutorialInfo(
    val documentTypes: List<DocumentType>,
    val consentToDataProcessing: String?
) : Serializable {

    /** One kind of document: its server id and the label shown to the user. */
    data class DocumentType(val id: String, val label: String) : Serializable
}
