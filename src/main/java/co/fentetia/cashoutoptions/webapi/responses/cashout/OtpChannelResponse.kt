package co.fentetia.cashoutoptions.webapi.responses.cashout

import com.google.gson.annotations.SerializedName

/**
 * Representation of the various OTP channels available for user verification
 *
 * @param channelCode Channel code
 * @param displayName Description string for the specified channel
 */
data class OtpChannelResponse(
    @SerializedName("code") val channelCode: String?,
    @SerializedName("displayName") val displayName: String?
)
