/*
 * Contract for recording that biometrics were dismissed.
 */
package co.fentetia.atlas.auth.domain.usecase

interface SetBiometricsDismissedUseCase {
    fun setDismissed()
}
