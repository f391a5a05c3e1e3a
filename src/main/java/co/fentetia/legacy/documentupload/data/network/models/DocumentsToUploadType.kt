/*
 * Gson model of one document type: a display label and an id read from "value".
 */
package co.fentetia.legacy.documentupload.data.network.models

import com.google.gson.annotations.SerializedName

data class DocumentsToUploadType(
    @SerializedName("label") val label: String?,
    @SerializedName("value") val id: String?
)
