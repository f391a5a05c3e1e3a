/*
 * Gson model of response metadata (errors, timing, request id and status code), all declared
 * non-null.
 */
package co.fentetia.support.zendesk.data.responses

import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("errors")
    val errors: List<Any>,
    @SerializedName("executionTime")
    val executionTime: Double,
    @SerializedName("requestId")
    val requestId: String,
    @SerializedName("statusCode")
    val statusCode: Int
)
