/*
 * Declares a check for whether OTP reset mode is active.
 */
package co.fentetia.atlas.auth.domain.usecase

interface IsOtpResetModeUseCase {
    fun isOtpResetMode(): Boolean
}
