/*
 * Lists the OTP flows, and toAnalyticsName lower-cases these names for analytics.
 */
package co.fentetia.atlas.otp

enum class OtpMode {
    SIGN_UP,
    NEW_DEVICE,
    CASH_OUT,
    CASH_OUT_TIAB,

    RESET_PIN,
    RESET_PIN_WITH_SECURITY_ANSWERS,

    CIMB_LINK;
}
