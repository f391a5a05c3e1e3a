/*
 * Gson model of a currency whose ISO code key may be camelCase or snake_case.
 */
package co.fentetia.wallet.addfunds.data.network.model

import com.google.gson.annotations.SerializedName

data class CurrencyResponse(
    @SerializedName(value = "isoCode", alternate = ["iso_code"])
    val isoCode: String?,
    @SerializedName(value = "multiplier")
    val multiplier: Int?
)
