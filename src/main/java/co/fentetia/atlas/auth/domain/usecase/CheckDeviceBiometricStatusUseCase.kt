package co.fentetia.atlas.auth.domain.usecase

/**
 * Declares no members, so determineStatus is reachable only on the implementing class.
 */
public interface CheckDeviceBiometricStatusUseCase {
}
