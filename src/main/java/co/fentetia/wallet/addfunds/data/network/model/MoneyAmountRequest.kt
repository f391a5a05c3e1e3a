/*
 * Money amount sent in requests: a Long amount, an ISO currency code and an integer multiplier,
 * serialized under snake_case keys.
 */
package co.fentetia.wallet.addfunds.data.network.model

import com.google.gson.annotations.SerializedName

data class MoneyAmountRequest(
    @SerializedName("amount") val amount: Long,
    @SerializedName("iso_code") val isoCode: String,
    @SerializedName("multiplier") val multiplier: Int)
