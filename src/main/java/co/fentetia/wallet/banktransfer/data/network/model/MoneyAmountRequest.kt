/*
 * Gson request model for a money amount: amount, iso code and multiplier, all non-null.
 */
package co.fentetia.wallet.banktransfer.data.network.model

import com.google.gson.annotations.SerializedName

data class MoneyAmountRequest(
    @SerializedName("amount")
    val amount: Long,

    @SerializedName("iso_code")
    val isoCode: String,

    @SerializedName("multiplier")
    val multiplier: Int,
)
