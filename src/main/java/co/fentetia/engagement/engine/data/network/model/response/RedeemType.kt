/*
 * Reward types read by Gson; a string matching neither constant's name deserializes to null.
 */
package co.fentetia.engagement.engine.data.network.model.response

import com.google.gson.annotations.SerializedName

enum class RedeemType {
    @SerializedName("TALA_TOKENS")
    TALA_TOKENS,
    UNKNOWN
}
