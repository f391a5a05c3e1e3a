/*
 * Reads two nullable flags from the capitalised JSON keys NeedKyc and NeedDisbursementTrigger.
 * Both default to null when the key is absent.
 */
package co.fentetia.lps.core.data.network.model.response

import com.google.gson.annotations.SerializedName

data class UserState(
    @SerializedName("NeedKyc")
    val needKyc: Boolean? = null,
    @SerializedName("NeedDisbursementTrigger")
    val needDisbursementTrigger: Boolean? = null
)
