/*
 * Gson model of the tutorial data: document types to upload and consent text, both nullable for
 * missing keys.
 */
package co.fentetia.legacy.documentupload.data.network.models

import com.google.gson.annotations.SerializedName

data class DocumentUploadTutorialDataData(
    @SerializedName("document_types_to_upload") val documentsToUploadList: List<DocumentsToUploadType>?,
    @SerializedName("consent_to_data_processing") val consentToDataProcessing: String?
)
