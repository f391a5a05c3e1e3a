/*
 * Gson model of a money amount, holding a currency code and a multiplier.
 */
package co.fentetia.billpay.data.network.model

import com.google.gson.annotations.SerializedName

data class MoneyAmountResponse(
    @SerializedName("amount") val amount: Long?,
    @SerializedName(value = "isoCode", alternate = ["iso_code"]) val isoCode: String?,
    @SerializedName("multiplier") val multiplier: Int?,
)
