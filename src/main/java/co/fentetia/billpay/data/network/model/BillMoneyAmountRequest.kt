/*
 * Titled money amount for a request; the amount reuses the MoneyAmountResponse type.
 */
package co.fentetia.billpay.data.network.model

import com.google.gson.annotations.SerializedName

data class BillMoneyAmountRequest(
    @SerializedName("title")
    val title: String,
    @SerializedName("amount")
    val amount: MoneyAmountResponse
)
