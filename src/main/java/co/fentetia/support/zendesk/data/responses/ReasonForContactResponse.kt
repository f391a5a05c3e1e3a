/*
 * Top-level Gson model returned by ZdApi, pairing the payload with its metadata.
 */
package co.fentetia.support.zendesk.data.responses

import com.google.gson.annotations.SerializedName

data class ReasonForContactResponse(
    @SerializedName("data")
    val data: Data,
    @SerializedName("metadata")
    val metadata: Metadata
)
