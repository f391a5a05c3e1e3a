/*
 * Gson model for one verification channel; the JSON key "code" fills channelCode.
 */
package co.fentetia.wallet.common.data.network.model

import com.google.gson.annotations.SerializedName

data class OtpChannelResponse(
    @SerializedName("code") val channelCode: String?,
    @SerializedName("displayName") val displayName: String?
)
