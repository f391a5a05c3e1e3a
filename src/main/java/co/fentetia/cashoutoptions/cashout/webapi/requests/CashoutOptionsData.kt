/*
 * Request body with only a Float amount, written under the amount key.
 */
package co.fentetia.cashoutoptions.cashout.webapi.requests

import com.google.gson.annotations.SerializedName

data class CashoutOptionsData(
    @SerializedName("amount")
    val totalAmount: Float
)
