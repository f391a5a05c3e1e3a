/*
 * Exposes a read-only flag for whether email verification is on.
 */
package co.fentetia.atlas.auth.domain.usecase

interface IsEmailVerificationEnabledUseCase {
    val isEmailVerificationEnabled: Boolean
}
