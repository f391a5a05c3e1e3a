/*
 * Builds the ServicesGenerator that the cashout API factory relies on, from the app context, the
 * default generator config and a services builder. Every get() resolves both providers again and
 * constructs a new generator, so no generator is reused between calls.
 */
package co.fentetia.atlas.cashoutoptions.dagger

import co.fentetia.atlas.android.core.webapi.ServicesBuilder_Factory
import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.android.core.webapi.config.ServicesGeneratorConfig
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory

import dagger.internal.Factory

import m30.s_2

/**
 * Holds factories rather than values, so nothing is resolved until get() runs.
 */
class CashoutOptionsApiModule_ProvideConfigFactory(
    private val contextProvider: AppInitializerModule_ProvideContextFactory,
    private val servicesBuilderProvider: ServicesBuilder_Factory
) : Factory<ServicesGenerator> {

    override fun get(): ServicesGenerator {
        val context = contextProvider.get()
        val config = ServicesGeneratorConfig.DEFAULT
        s_2.m(config, "Cannot return null from a non-@Nullable @Provides method")
        return ServicesGenerator(
            context, config, servicesBuilderProvider.get()
        )
    }
}
