/*
 * Gson model of response metadata: errors, execution time, request id and status code.
 */
package co.fentetia.support.data.responses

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
