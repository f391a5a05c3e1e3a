/*
 * Pickup status that Gson reads from hyphenated JSON strings such as "post-delayed".
 */
package co.fentetia.atlas.cashout.common.data

import com.google.gson.annotations.SerializedName

enum class CashoutPickupStatus {

    @SerializedName("on-time") ON_TIME,
    @SerializedName("delayed") DELAYED,
    @SerializedName("post-delayed") POST_DELAYED,
    @SerializedName("unavailable") UNAVAILABLE
}
