/*
 * Decides whether biometric enrollment may be offered. If the default-enrollment flag is off, the
 * answer is always no. Otherwise an already enrolled user gets yes, and anyone else gets yes only
 * when determineStatus returns Available.UserNotEnrolled.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.domain.model.BiometricAuthStatus
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class, boundType = CanEnrollBiometricsUseCase::class)
public class CanEnrollBiometricsUseCaseImpl(
    private val isDefaultBiometricEnrollmentEnabledUseCase:
        IsDefaultBiometricEnrollmentEnabledUseCase,
    private val checkDeviceBiometricStatusUseCase: CheckDeviceBiometricStatusUseCase,
) : CanEnrollBiometricsUseCase {
    /**
     * Example: with the flag on and the argument false, a status of Unavailable.NoHardware gives
     * false. With the flag on and the argument true, the result is true without any device query.
     */
    public override fun canEnroll(
        isUserAlreadyEnrolledInBiometrics: Boolean,
    ): Boolean {
        // This is checked before anything else, so with the flag off neither the argument nor the
        // device status matters.
        if (!isDefaultBiometricEnrollmentEnabledUseCase.isDefaultBiometricEnrollmentEnabled) {
            return false
        }

        // The device status is only queried when the user is not already enrolled
        return isUserAlreadyEnrolledInBiometrics ||
            checkDeviceBiometricStatusUseCase.determineStatus() ==
            BiometricAuthStatus.Available.UserNotEnrolled
    }
}
