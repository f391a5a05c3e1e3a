/*
 * Carries nullable request metadata: errors, execution time, request id and status code.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * SerializedName pins each JSON key, so renaming a property keeps the mapping.
 */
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
