/*
 * Titled money amount parsed from a response, with a nullable flag read from updateAllowed or
 * update_allowed.
 */
package co.fentetia.billpay.data.network.model

import com.google.gson.annotations.SerializedName

data class BillMoneyAmountResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("amount")
    val amount: MoneyAmountResponse?,
    @SerializedName(value = "updateAllowed", alternate = ["update_allowed"])
    val updateAllowed: Boolean?
)
