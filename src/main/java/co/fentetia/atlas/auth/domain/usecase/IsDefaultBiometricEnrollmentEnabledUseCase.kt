/*
 * Exposes a read-only flag for whether default biometric enrollment is on.
 */
package co.fentetia.atlas.auth.domain.usecase

interface IsDefaultBiometricEnrollmentEnabledUseCase {
    val isDefaultBiometricEnrollmentEnabled: Boolean
}
