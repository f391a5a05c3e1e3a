/*
 * One answer with its question id; callers that pass only answer get the id
 * need_to_gather_financial_documents.
 */
package co.fentetia.legacy.documentupload.data.network.models

import com.google.gson.annotations.SerializedName

data class UploadDocumentsDecision(
    @SerializedName("questions_server_id") val questionsServerId: String = "need_to_gather_financial_documents",
    @SerializedName("answer") val answer: String
)
