/*
 * Gson body with a single Float under the JSON key "amount", exposed in Kotlin as totalAmount.
 */
package co.fentetia.legacy.cashout.webapi.requests

import com.google.gson.annotations.SerializedName

data class CashoutOptionsData(
    @SerializedName("amount") val totalAmount: Float
)
