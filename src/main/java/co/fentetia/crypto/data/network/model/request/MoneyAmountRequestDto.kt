/*
 * Gson request body for a money amount: an ISO code and a Long amount.
 */
package co.fentetia.crypto.data.network.model.request

import com.google.gson.annotations.SerializedName

data class MoneyAmountRequestDto(
    @SerializedName("isoCode")
    val isoCode: String,
    @SerializedName("amount")
    val amount: Long
)
