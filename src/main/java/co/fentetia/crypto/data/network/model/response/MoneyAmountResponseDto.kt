/*
 * Gson model pairing an isoCode string with an amount stored as a Long.
 */
package co.fentetia.crypto.data.network.model.response

import com.google.gson.annotations.SerializedName

data class MoneyAmountResponseDto(
    @SerializedName("isoCode") val isoCode: String,
    @SerializedName("amount") val amount: Long
)
