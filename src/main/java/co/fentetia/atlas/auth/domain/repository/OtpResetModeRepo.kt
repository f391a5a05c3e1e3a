/*
 * Exposes one synchronous flag telling whether OTP runs in reset mode.
 */
package co.fentetia.atlas.auth.domain.repository

interface OtpResetModeRepo {
    fun isResetMode(): Boolean
}
