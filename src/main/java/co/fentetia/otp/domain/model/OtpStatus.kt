/*
 * Status values an OTP can end in: verified, invalid, cooldown, failed or expired.
 */
package co.fentetia.otp.domain.model

enum class OtpStatus {
    VERIFIED, INVALID, COOLDOWN, FAILED, EXPIRED
}
