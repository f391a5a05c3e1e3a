/*
 * Verification reply whose status stays null when the JSON omits it.
 */
package co.fentetia.otp.data.network.model

import com.google.gson.annotations.SerializedName

data class OtpVerificationResponse(@SerializedName("status") val status: String?)
