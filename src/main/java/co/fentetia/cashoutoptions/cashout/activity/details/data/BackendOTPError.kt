/*
 * Pairs each backend OTP error with its HTTP status code string.
 */
package co.fentetia.cashoutoptions.cashout.activity.details.data

enum class BackendOTPError(val errorCode: String) {
    STATUS_OTP_REQUIRED(errorCode = "403"),
    TOO_MANY_OTP_REQUEST(errorCode = "429"),
}
