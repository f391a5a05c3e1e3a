/*
 * Turns the global AndroidCoreConfig into its AndroidCoreDomainConfig: each get call asks the
 * global factory for the whole config, casts it and returns only its domainConfig field.
 */
package co.fentetia.atlas.android.core.config.di

import co.fentetia.atlas.android.core.config.AndroidCoreConfig
import co.fentetia.atlas.android.core.domain.config.AndroidCoreDomainConfig
import co.fentetia.configs.GlobalConfigModule_ProvidesAndroidCoreConfigFactory

import hs.d_2

import no.u1_2

class AndroidCoreConfigModule_ProvidesAndroidCoreUiConfigFactory(
	module: AndroidCoreConfigModule,
	val globalConfigFactory: GlobalConfigModule_ProvidesAndroidCoreConfigFactory
) : d_2 {

	override fun get(): Any {
		// The cast throws ClassCastException if the global factory yields any other type.
		val config = globalConfigFactory.get() as AndroidCoreConfig
		val domainConfig: AndroidCoreDomainConfig = config.domainConfig
		u1_2.s(domainConfig, "Cannot return null from a non-@Nullable @Provides method")
		return domainConfig
	}

	companion object

}
