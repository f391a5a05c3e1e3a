/*
 * Provides the one shared default ServicesGeneratorConfig, passing it and an error message to
 * b_2.m before returning that same instance.
 */
package co.fentetia.atlas.android.core.webapi.config.di

import co.fentetia.atlas.android.core.webapi.config.ServicesGeneratorConfig

import ls.b_2

import ns.d_2

object ServicesGeneratorConfigModule_ProvideServicesGeneratorConfigFactory : d_2<ServicesGeneratorConfig> {

    override fun get(): ServicesGeneratorConfig {
        val config = ServicesGeneratorConfig.DEFAULT
        b_2.m(config, "Cannot return null from a non-@Nullable @Provides method")
        return config
    }
}
