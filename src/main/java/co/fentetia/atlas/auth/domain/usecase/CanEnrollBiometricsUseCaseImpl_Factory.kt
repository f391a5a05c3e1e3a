/*
 * Builds CanEnrollBiometricsUseCaseImpl from two held dependency sources. create just stores them.
 * Every get() calls get() on both sources in constructor order and builds a new instance through
 * newInstance, so nothing is cached. newInstance is the only constructor call, so constructor
 * changes must be mirrored in the fields, in create, in get() and in newInstance.
 */
package co.fentetia.atlas.auth.domain.usecase

import ns.d_2
import ns.i_2

public class CanEnrollBiometricsUseCaseImpl_Factory(
    private val isDefaultBiometricEnrollmentEnabledUseCaseProvider: i_2<IsDefaultBiometricEnrollmentEnabledUseCase>,
    private val checkDeviceBiometricStatusUseCaseProvider: i_2<CheckDeviceBiometricStatusUseCase>,
) : d_2<CanEnrollBiometricsUseCaseImpl> {
    public override fun `get`(): CanEnrollBiometricsUseCaseImpl =
        newInstance(isDefaultBiometricEnrollmentEnabledUseCaseProvider.get(),
            checkDeviceBiometricStatusUseCaseProvider.get())

    public companion object {
        @JvmStatic
        public fun create(
            isDefaultBiometricEnrollmentEnabledUseCase:
                i_2<IsDefaultBiometricEnrollmentEnabledUseCase>,
            checkDeviceBiometricStatusUseCase: i_2<CheckDeviceBiometricStatusUseCase>,
        ): CanEnrollBiometricsUseCaseImpl_Factory = CanEnrollBiometricsUseCaseImpl_Factory(
            isDefaultBiometricEnrollmentEnabledUseCase, checkDeviceBiometricStatusUseCase
        )

        // Usable directly when both dependencies are already at hand, skipping the factory object.
        @JvmStatic
        public fun newInstance(
            isDefaultBiometricEnrollmentEnabledUseCase: IsDefaultBiometricEnrollmentEnabledUseCase,
            checkDeviceBiometricStatusUseCase: CheckDeviceBiometricStatusUseCase,
        ): CanEnrollBiometricsUseCaseImpl =
            CanEnrollBiometricsUseCaseImpl(isDefaultBiometricEnrollmentEnabledUseCase,
                checkDeviceBiometricStatusUseCase)
    }
}
