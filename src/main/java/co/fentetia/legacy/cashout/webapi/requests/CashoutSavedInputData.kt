/*
 * Gson request body carrying only a cashout_id, unlike the responses class of the same name.
 */
package co.fentetia.legacy.cashout.webapi.requests

import com.google.gson.annotations.SerializedName

data class CashoutSavedInputData(
    @SerializedName("cashout_id")
    val cashoutId: String
)
