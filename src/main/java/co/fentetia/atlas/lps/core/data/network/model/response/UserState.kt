/*
 * Holds two optional user flags read from capitalized JSON keys such as NeedKyc. Each flag
 * defaults to null.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

import com.google.gson.annotations.SerializedName

data class UserState(
    @SerializedName("NeedKyc")
    val needKyc: Boolean? = null,
    @SerializedName("NeedDisbursementTrigger")
    val needDisbursementTrigger: Boolean? = null
)
