/*
 * Builds IsDefaultBiometricEnrollmentEnabledUseCaseImpl from two i_2 sources, calling the
 * constructor directly in get rather than through a newInstance helper.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.data.datasource.RemoteConfigBooleanReader
import ns.d_2
import ns.i_2

class IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory(
    private val isDefaultBiometricEnrollmentEnabledProvider: i_2<Boolean>,
    private val remoteConfigReaderProvider: i_2<RemoteConfigBooleanReader>,
) : d_2<IsDefaultBiometricEnrollmentEnabledUseCaseImpl> {

    /**
     * The Boolean source feeds the nullable defaultValue parameter, so any Boolean it returns
     * overrides the remote config read.
     */
    override fun get(): IsDefaultBiometricEnrollmentEnabledUseCaseImpl =
        IsDefaultBiometricEnrollmentEnabledUseCaseImpl(
            isDefaultBiometricEnrollmentEnabledProvider.get(),
            remoteConfigReaderProvider.get()
        )

    companion object {
        @JvmStatic
        fun create(
            isEnabled: i_2<Boolean>,
            remoteConfigReader: i_2<RemoteConfigBooleanReader>,
        ): IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory =
            IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory(isEnabled, remoteConfigReader)
    }
}
