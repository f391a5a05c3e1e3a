/*
 * Lists reward kinds; the JSON string voucher maps to VOUCHER.
 */
package co.fentetia.engagement.engine.data.network.model.response

import com.google.gson.annotations.SerializedName

enum class RewardType {
    @SerializedName("voucher")
    VOUCHER,
    UNKNOWN
}
