/*
 * Builds IsBiometricAuthEnabledUseCaseImpl instances from two i_2 sources. create wraps the
 * sources in a factory, and each get call reads both sources and passes the values to newInstance.
 */
package co.fentetia.atlas.auth.domain.usecase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import ns.d_2
import ns.i_2

class IsBiometricAuthEnabledUseCaseImpl_Factory(
    private val isBiometricsAuthEnabledProvider: i_2<Boolean>,
    private val firebaseRemoteConfigProvider: i_2<FirebaseRemoteConfig>,
) : d_2<IsBiometricAuthEnabledUseCaseImpl> {

    /**
     * Reads the Boolean source before the remote config source, so the flag fills the first
     * constructor parameter.
     */
    override fun get(): IsBiometricAuthEnabledUseCaseImpl =
        newInstance(isBiometricsAuthEnabledProvider.get(), firebaseRemoteConfigProvider.get())

    companion object {
        fun create(
            isBiometricsAuthEnabled: i_2<Boolean>,
            firebaseRemoteConfig: i_2<FirebaseRemoteConfig>,
        ): IsBiometricAuthEnabledUseCaseImpl_Factory =
            IsBiometricAuthEnabledUseCaseImpl_Factory(isBiometricsAuthEnabled, firebaseRemoteConfig)

        // Calls the constructor directly, with no i_2 involved.
        fun newInstance(
            isBiometricsAuthEnabled: Boolean,
            firebaseRemoteConfig: FirebaseRemoteConfig,
        ): IsBiometricAuthEnabledUseCaseImpl =
            IsBiometricAuthEnabledUseCaseImpl(isBiometricsAuthEnabled, firebaseRemoteConfig)
    }
}
