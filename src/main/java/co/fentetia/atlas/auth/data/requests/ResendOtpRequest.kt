/*
 * Request body for resending an OTP to a phone number. The context defaults to
 * DEVICE_CHANGE_OTP_CONTEXT when it is omitted.
 */
package co.fentetia.atlas.auth.data.requests

data class ResendOtpRequest(
    val phone: String,
    val context: String = DEVICE_CHANGE_OTP_CONTEXT,
)
