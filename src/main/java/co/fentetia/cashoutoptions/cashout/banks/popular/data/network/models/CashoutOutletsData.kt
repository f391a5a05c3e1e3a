/*
 * Holds a single private cash-out type field, which Gson still maps to cashout_type through
 * reflection.
 */
package co.fentetia.cashoutoptions.cashout.banks.popular.data.network.models

import com.google.gson.annotations.SerializedName

data class CashoutOutletsData(
    @SerializedName("cashout_type")
    private val cashoutType: String,
)
