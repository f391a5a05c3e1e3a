package co.fentetia.atlas.auth.fragments.otp

/**
 * Flow in which the OTP screen is used.
 */
enum class Mode { OTP, TEMP_PIN, OTP_USING_SECURITY_QUESTION }
