/*
 * Carries reply metadata read by Gson: a list of error strings, execution time, request id and an
 * integer status code. Any of these may be null.
 */
package co.fentetia.lps.core.data.network.model.response

import com.google.gson.annotations.SerializedName

data class MetadataResponse(
    @SerializedName("errors")
    val errors: List<String>?,
    @SerializedName("executionTime")
    val executionTime: Double?,
    @SerializedName("requestId")
    val requestId: String?,
    @SerializedName("statusCode")
    val statusCode: Int?
)
