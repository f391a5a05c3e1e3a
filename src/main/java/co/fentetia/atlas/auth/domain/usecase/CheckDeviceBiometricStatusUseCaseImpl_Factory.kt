/*
 * Builds CheckDeviceBiometricStatusUseCaseImpl. Two of its dependencies come from held i_2
 * sources, and the enabled check comes from a concrete IsBiometricAuthEnabledUseCaseImpl_Factory.
 * create only stores these three, and each get() fetches all three afresh and builds a new
 * instance through newInstance.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.data.dependencies.VersionCheckerImpl
import co.fentetia.atlas.auth.data.keystore.BiometricKeystoreManager
import co.fentetia.atlas.auth.domain.dependencies.BiometricChecker
import co.fentetia.atlas.auth.domain.dependencies.VersionChecker
import ns.d_2
import ns.i_2

public class CheckDeviceBiometricStatusUseCaseImpl_Factory(
    private val biometricKeystoreManagerProvider: i_2<BiometricKeystoreManager>,
    private val biometricCheckerProvider: i_2<BiometricChecker>,
    private val isBiometricAuthEnabledUseCaseProvider: IsBiometricAuthEnabledUseCaseImpl_Factory,
) : d_2<CheckDeviceBiometricStatusUseCaseImpl> {
    /**
     * VersionCheckerImpl is constructed here on every get() rather than taken from a source, which
     * is why create and the constructor have no version-checker parameter.
     */
    public override fun `get`(): CheckDeviceBiometricStatusUseCaseImpl =
        newInstance(biometricKeystoreManagerProvider.get(), biometricCheckerProvider.get(),
            isBiometricAuthEnabledUseCaseProvider.get(), VersionCheckerImpl())

    public companion object {
        @JvmStatic
        public fun create(
            biometricKeystoreManager: i_2<BiometricKeystoreManager>,
            biometricChecker: i_2<BiometricChecker>,
            isBiometricAuthEnabledUseCase: IsBiometricAuthEnabledUseCaseImpl_Factory,
        ): CheckDeviceBiometricStatusUseCaseImpl_Factory =
            CheckDeviceBiometricStatusUseCaseImpl_Factory(biometricKeystoreManager,
                biometricChecker, isBiometricAuthEnabledUseCase)

        // Unlike create, this takes the VersionChecker explicitly, along with any
        // IsBiometricAuthEnabledUseCase value.
        @JvmStatic
        public fun newInstance(
            biometricKeystoreManager: BiometricKeystoreManager,
            biometricChecker: BiometricChecker,
            isBiometricAuthEnabledUseCase: IsBiometricAuthEnabledUseCase,
            versionChecker: VersionChecker,
        ): CheckDeviceBiometricStatusUseCaseImpl =
            CheckDeviceBiometricStatusUseCaseImpl(biometricKeystoreManager, biometricChecker,
                isBiometricAuthEnabledUseCase, versionChecker)
    }
}
