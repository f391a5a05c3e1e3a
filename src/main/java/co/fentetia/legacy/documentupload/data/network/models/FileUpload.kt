/*
 * Payload that nests a list of upload decisions under the JSON key FILE_UPLOAD.
 */
package co.fentetia.legacy.documentupload.data.network.models

import com.google.gson.annotations.SerializedName

data class FileUpload(
    @SerializedName("FILE_UPLOAD") val uploadDocumentsDecision: List<UploadDocumentsDecision>
)
