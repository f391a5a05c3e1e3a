/*
 * Top-level options payload: a nullable list of Option plus the "current_time" value.
 */
package co.fentetia.legacy.cashout.webapi.responses

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a missing key yields null, not an empty list or zero.
 */
data class CashoutOptions(@SerializedName("options") val options: List<Option>? = null,
                          @SerializedName("current_time") val currentTimeSec: Long? = null)
