/*
 * Describes one cash-out option read by Gson, where only the channel id is declared non-null.
 */
package co.fentetia.cashoutoptions.cashout.webapi.responses

import com.google.gson.annotations.SerializedName

/**
 * The JSON key fee maps to serviceFeeMax, fee_min maps to serviceFeeMin and total_amount maps to
 * amountMin.
 */
data class Option(
    @SerializedName("cashout_id") val cashOutChannelId: String,
    @SerializedName("name") val name: String? = null,
    @SerializedName("is_enabled") val isEnabled: Boolean? = null,
    @SerializedName("pickup_time") val pickUpTimeSec: Long? = null,
    @SerializedName("badges") val badges: List<String>? = null,
    @SerializedName("fee") val serviceFeeMax: Float? = null,
    @SerializedName("fee_min") val serviceFeeMin: Float? = null,
    @SerializedName("total_amount") val amountMin: Float? = null
)
