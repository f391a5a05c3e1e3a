/*
 * Gson fills this from the options JSON, and a missing key leaves its field null.
 */
package co.fentetia.cashoutoptions.cashout.webapi.responses

import com.google.gson.annotations.SerializedName

data class CashoutOptions(@SerializedName("options") val options: List<Option>? = null,
                          @SerializedName("current_time") val currentTimeSec: Long? = null)
