package co.fentetia.atlas.auth.domain.usecase

/**
 * Tells whether the PIN screens may offer biometric enrollment.
 */
public interface CanEnrollBiometricsUseCase {
    public fun canEnroll(isUserAlreadyEnrolledInBiometrics: Boolean): Boolean
}
