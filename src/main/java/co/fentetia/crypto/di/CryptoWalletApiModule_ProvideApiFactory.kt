/*
 * Supplies CryptoWalletApi by asking the ServicesGenerator provider for a generator on each get()
 * and having it create the service interface. create() just pairs a module with that provider.
 */
package co.fentetia.crypto.di

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.crypto.data.network.api.CryptoWalletApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class CryptoWalletApiModule_ProvideApiFactory(
	private val module: CryptoWalletApiModule,
	private val servicesGeneratorProvider: Provider<ServicesGenerator>,
) : Factory<CryptoWalletApi> {
	override fun get(): CryptoWalletApi {
		val servicesGenerator = servicesGeneratorProvider.get()
		val api = servicesGenerator.createService(CryptoWalletApi::class.java)
		// Preconditions.checkNotNull throws NullPointerException with this message when the
		// generator returns null, so a null service is never injected.
		return Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method")
	}

	companion object {
		@JvmStatic
		fun create(module: CryptoWalletApiModule, servicesGenerator: Provider<ServicesGenerator>): CryptoWalletApiModule_ProvideApiFactory =
			CryptoWalletApiModule_ProvideApiFactory(module, servicesGenerator)
	}
}
