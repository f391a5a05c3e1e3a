/*
 * Supplies ServicesGenerator instances. Each get call takes a Context from the context provider,
 * the fixed default configuration and a ServicesBuilder from its factory, then builds a new
 * generator from them.
 */
package co.fentetia.atlas.android.core.webapi

import android.content.Context

import co.fentetia.atlas.android.core.webapi.config.ServicesGeneratorConfig
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory

import ls.b_2

import ns.d_2
import ns.i_2

class ServicesGenerator_Factory constructor(
    private val contextProvider: i_2<Context>,
    private val servicesBuilderFactory: ServicesBuilder_Factory
) : d_2<ServicesGenerator> {

    override fun get(): ServicesGenerator {
        val context = contextProvider.get()
        // DEFAULT is read directly, so every generator gets the host captured when that companion
        // value was first initialized.
        val config = ServicesGeneratorConfig.DEFAULT
        b_2.m(config, "Cannot return null from a non-@Nullable @Provides method")
        val servicesGenerator = servicesBuilderFactory.get()
        return ServicesGenerator(context, config, servicesGenerator)
    }

    companion object {
        fun create(
            context: AppInitializerModule_ProvideContextFactory,
            servicesBuilderFactory: ServicesBuilder_Factory
        ): ServicesGenerator_Factory {
            return ServicesGenerator_Factory(context, servicesBuilderFactory)
        }
    }
}
