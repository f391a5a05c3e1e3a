package co.fentetia.lps.core.data.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * Request model for drawing funds from an LPS line.
 *
 * - accountId: The ID of the account to draw from
 * - amount: The amount to draw
 * - currency: The currency code
 * - dueDate: Optional due date
 */
data class DrawRequest(
    @SerializedName("accountId") val accountId: Long,
    @SerializedName("amount") val amount: Double,
    @SerializedName("currency") val currency: String,
    @SerializedName("dueDate") val dueDate: String? = null
)
