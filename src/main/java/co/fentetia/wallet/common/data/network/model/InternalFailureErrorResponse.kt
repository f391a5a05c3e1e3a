/*
 * Gson model of an internal-failure error body, whose JSON keys match the property names; each
 * field is nullable.
 */
package co.fentetia.wallet.common.data.network.model

import com.google.gson.annotations.SerializedName

data class InternalFailureErrorResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("displayMessage") val displayMessage: String?
)
