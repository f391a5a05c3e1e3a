/*
 * Creates CryptoTransferApi through a ServicesGenerator taken from its provider on each get(). A
 * null result becomes a NullPointerException carrying Dagger's message.
 */
package co.fentetia.crypto.di

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.crypto.data.network.api.CryptoTransferApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class CryptoTransferApiModule_ProvideApiFactory(
	module: CryptoTransferApiModule,
	private val servicesGeneratorProvider: Provider<ServicesGenerator>,
) : Factory<CryptoTransferApi> {
	override fun get(): CryptoTransferApi {
		val servicesGenerator = servicesGeneratorProvider.get()
		val api = servicesGenerator.createService(CryptoTransferApi::class.java)
		return Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method")
	}

	/**
	 * Unlike the other API factories, this companion declares no create(), so instances come only
	 * from the constructor.
	 */
	companion object
}
