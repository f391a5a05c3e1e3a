/*
 * Gson root of the reason-for-contact response, holding the topic data and the request metadata.
 */
package co.fentetia.support.data.responses

import com.google.gson.annotations.SerializedName

data class ReasonForContactResponse(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("metadata")
    val metadata: Metadata,
)
