package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.domain.model.BiometricAuthStatus

/**
 * Tells whether biometric log-in is allowed, available and enrolled on this device.
 */
public interface CheckDeviceBiometricStatusUseCase {
    public fun determineStatus(): BiometricAuthStatus
}
