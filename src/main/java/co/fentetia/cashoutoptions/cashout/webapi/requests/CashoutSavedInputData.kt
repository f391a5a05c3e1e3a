/*
 * Request body that identifies a cashout only by its id, under cashout_id.
 */
package co.fentetia.cashoutoptions.cashout.webapi.requests

import com.google.gson.annotations.SerializedName

data class CashoutSavedInputData(
    @SerializedName("cashout_id")
    val cashoutId: String
)
