/*
 * Declares one check that reports whether biometrics were dismissed.
 */
package co.fentetia.atlas.auth.domain.usecase

interface IsBiometricsDismissedUseCase {
    fun isBiometricsDismissed(): Boolean
}
