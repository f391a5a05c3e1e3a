/*
 * Dagger factory that supplies the KycConfig stored inside the GlobalConfigs produced by the
 * global config factory.
 */
package co.fentetia.configs

import co.fentetia.atlas.kyc.config.KycConfig
import dagger.internal.Factory
import dagger.internal.Provider

class GlobalConfigModule_ProvideKycConfigFactory(
	globalConfigFactory: GlobalConfigModule_ProvideGlobalConfigFactory
) : Factory<KycConfig> {

	@JvmField
	val globalConfigProvider: Provider<*> = globalConfigFactory

	/**
	 * Each call reads the provider, casts its value to GlobalConfigs and throws
	 * NullPointerException when kycConfig is null.
	 */
	override fun get(): KycConfig {
		val configs = globalConfigProvider.get() as GlobalConfigs
		return configs.kycConfig
			?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
	}

	companion object
}
