/*
 * Contract for storing whether OTP reset mode is on.
 */
package co.fentetia.atlas.auth.domain.usecase

interface SaveResetModeUseCase {
    fun save(resetMode: Boolean)
}
