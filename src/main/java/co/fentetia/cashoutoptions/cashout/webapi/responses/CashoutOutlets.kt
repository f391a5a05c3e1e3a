/*
 * Has the same shape as the options payload, but lists outlet types under the types key.
 */
package co.fentetia.cashoutoptions.cashout.webapi.responses

import com.google.gson.annotations.SerializedName

data class CashoutOutlets(
        @SerializedName("types") val types: List<Types>? = null,
        @SerializedName("current_time") val currentTimeSec: Long? = null)
