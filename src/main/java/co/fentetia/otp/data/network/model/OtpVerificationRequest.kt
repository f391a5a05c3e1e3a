/*
 * OTP verification request body; Gson writes userPhoneNumber as "phoneNumber" and otpCode as
 * "code".
 */
package co.fentetia.otp.data.network.model

import com.google.gson.annotations.SerializedName

data class OtpVerificationRequest(
    @SerializedName("multifactorAuthId") val multifactorAuthId: String,
    @SerializedName("phoneNumber") val userPhoneNumber: String,
    @SerializedName("code") val otpCode: String
)
