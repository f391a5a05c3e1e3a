package co.fentetia.atlas.auth.domain.usecase

/**
 * Use case for checking whether biometric authentication is enabled.
 */
public interface IsBiometricAuthEnabledUseCase
