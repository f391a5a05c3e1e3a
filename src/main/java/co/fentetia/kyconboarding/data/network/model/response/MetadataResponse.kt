/*
 * Gson model of response metadata: error messages, execution time, request id and status code.
 * Unlike the sibling models it has no defaults, so code that constructs it must pass every
 * argument.
 */
package co.fentetia.kyconboarding.data.network.model.response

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
