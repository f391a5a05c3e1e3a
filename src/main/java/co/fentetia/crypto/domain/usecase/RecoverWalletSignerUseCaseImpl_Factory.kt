/*
 * Builds RecoverWalletSignerUseCaseImpl for the dependency graph from two providers. The factory
 * keeps both providers, and each get() call takes a value from each one and passes them to the
 * constructor.
 */
package co.fentetia.crypto.domain.usecase

import co.fentetia.crypto.data.provider.AndroidDeviceInfoProvider_Factory
import co.fentetia.crypto.data.provider.DeviceInfoProvider
import co.fentetia.crypto.domain.repository.CryptoWalletRepo
import dagger.internal.Factory
import dagger.internal.Provider

class RecoverWalletSignerUseCaseImpl_Factory(
    private val repoProvider: Provider<*>,
    private val deviceInfoProvider: Provider<*>
) : Factory<RecoverWalletSignerUseCaseImpl> {

    /**
     * The providers are untyped, so each value is cast. A provider that yields the wrong type
     * throws ClassCastException here, not when the graph is set up.
     */
    override fun get(): RecoverWalletSignerUseCaseImpl = RecoverWalletSignerUseCaseImpl(
        walletRepo = repoProvider.get() as CryptoWalletRepo,
        deviceInfoProvider = deviceInfoProvider.get() as DeviceInfoProvider
    )

    companion object {
        @JvmStatic
        fun newInstance(
            repo: Provider<*>,
            deviceInfoProvider: AndroidDeviceInfoProvider_Factory
        ): RecoverWalletSignerUseCaseImpl_Factory {
            return RecoverWalletSignerUseCaseImpl_Factory(
                repo,
                deviceInfoProvider
            )
        }
    }
}
