/*
 * Gson reads the JSON strings "bank" and "otc" into these constants.
 */
package co.fentetia.atlas.cashout.common.data

import com.google.gson.annotations.SerializedName

enum class CashoutChannelId {

    @SerializedName("bank") BANK,
    @SerializedName("otc") OTC
}
