/*
 * Describes a required one-time-passcode step parsed by Gson: the multifactor attempt, its target
 * and contacts, the expected code length, and the delivery channels offered.
 */
package co.fentetia.cashoutoptions.webapi.responses.cashout

import com.google.gson.annotations.SerializedName

/**
 * Gson fills verificationUrl from the JSON key callbackUrl, not verificationUrl. availableChannels
 * holds code and display-name pairs.
 */
data class OtpVerificationRequiredErrorResponse(
    @SerializedName("multifactorAuthId") val multifactorAuthId: String?,
    @SerializedName("target") val target: String?,
    @SerializedName("codeLength") val codeLength: Int?,
    @SerializedName("callbackUrl") val verificationUrl: String?,
    @SerializedName("transactionId") val transactionId: String?,
    @SerializedName("phoneNumber") val phoneNumber: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("defaultChannel") val defaultChannel: String?,
    @SerializedName("availableChannels") val availableChannels: List<OtpChannelResponse>?,
    @SerializedName("otpStatus") val otpStatus: String?
)
