/*
 * Liveness feedback from the server, made of a status and an error, both nullable.
 */
package co.fentetia.legacy.webapi.responses

import com.google.gson.annotations.SerializedName

data class LivenessFeedbackResponseData(
        @SerializedName("status") val status: String? = null,
        @SerializedName("error") val error: String? = null
)
