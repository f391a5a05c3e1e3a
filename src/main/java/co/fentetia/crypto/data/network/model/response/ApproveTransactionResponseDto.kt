/*
 * Gson model that reads the single "id" field of a JSON reply.
 */
package co.fentetia.crypto.data.network.model.response

import com.google.gson.annotations.SerializedName

data class ApproveTransactionResponseDto(
    @SerializedName("id")
    val id: String
)
