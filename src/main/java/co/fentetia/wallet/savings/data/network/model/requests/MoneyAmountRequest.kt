/*
 * Describes a money value as an integer amount, currency code and multiplier, all required.
 */
package co.fentetia.wallet.savings.data.network.model.requests

import com.google.gson.annotations.SerializedName

data class MoneyAmountRequest(
    @SerializedName("amount")
    val amount: Long,
    @SerializedName("iso_code")
    val isoCode: String,
    @SerializedName("multiplier")
    val multiplier: Int
)
