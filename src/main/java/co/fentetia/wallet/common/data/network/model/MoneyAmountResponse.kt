/*
 * Gson model for a money amount from the network; every field is nullable, and isoCode also
 * accepts the key iso_code.
 */
package co.fentetia.wallet.common.data.network.model

import com.google.gson.annotations.SerializedName

data class MoneyAmountResponse(
    @SerializedName("amount") val amount: Long?,
    @SerializedName(value = "isoCode", alternate = ["iso_code"]) val isoCode: String?,
    @SerializedName("multiplier") val multiplier: Int?
)
