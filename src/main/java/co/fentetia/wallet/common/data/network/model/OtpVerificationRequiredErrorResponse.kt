/*
 * Gson model of the verification-required error body, which OtpVerificationRequiredException
 * carries. Every field is nullable, so code that reads it must handle any missing value.
 */
package co.fentetia.wallet.common.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Only one property is renamed from its JSON key: callbackUrl fills verificationUrl.
 * availableChannels holds a nested list of OtpChannelResponse entries.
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
