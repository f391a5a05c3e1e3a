package co.fentetia.crypto.di

import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.crypto.config.CryptoConfig
import co.fentetia.utilities.Environment
import dagger.internal.Factory
import dagger.internal.Preconditions

class CryptoConfigModule_ProvideConfigFactory(
	private val module: CryptoConfigModule,
) : Factory<CryptoConfig> {
	override fun get(): CryptoConfig {
		// Only the PROD build type gets the production config; every other environment gets
		// staging.
		val config = if (TalaBuildConfig.getEnvironment() == Environment.PROD) {
			CryptoConfig.production
		} else {
			CryptoConfig.staging
		}
		// A null config throws NullPointerException here instead of being injected.
		// The wallet provider's API is at the host that the setting app.hostCrossmint names (the app's server host
		// when unset), as the app's other hosts by name.
		return Preconditions.checkNotNull(config.copy(crossmintApiBaseUrl = TalaBuildConfig.getConfigValue("hostCrossmint")),
			"Cannot return null from a non-@Nullable @Provides method")
	}

	companion object {
		@JvmStatic
		fun create(module: CryptoConfigModule): CryptoConfigModule_ProvideConfigFactory =
			CryptoConfigModule_ProvideConfigFactory(module)
	}
}
