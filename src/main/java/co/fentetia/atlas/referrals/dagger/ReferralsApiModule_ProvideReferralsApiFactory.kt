/*
 * Provides the ReferralsApi binding by repeating the module method's steps inline. It gets the
 * context and services builder from providers and takes the generator config from that factory's
 * static get(). It then builds a ServicesGenerator and null-checks the service it creates.
 */
package co.fentetia.atlas.referrals.dagger

import android.content.Context
import co.fentetia.atlas.android.core.webapi.ServicesBuilder
import co.fentetia.atlas.android.core.webapi.ServicesBuilder_Factory
import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.android.core.webapi.config.ServicesGeneratorConfig
import co.fentetia.atlas.android.core.webapi.config.di.ServicesGeneratorConfigModule_ProvideServicesGeneratorConfigFactory
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import co.fentetia.atlas.referrals.data.ReferralsApi
import ls.Preconditions
import ns.Factory
import ns.Provider

class ReferralsApiModule_ProvideReferralsApiFactory(
    module: ReferralsApiModule,
    private val contextProvider: Provider<Context>,
    private val servicesBuilderProvider: Provider<ServicesBuilder>
) : Factory<ReferralsApi> {

    override fun get(): ReferralsApi {
        // The context is fetched before the config and the builder, and a new service is built on
        // every get().
        val context = contextProvider.get()
        val servicesGeneratorConfig: ServicesGeneratorConfig =
            ServicesGeneratorConfigModule_ProvideServicesGeneratorConfigFactory.get()
        val servicesBuilder = servicesBuilderProvider.get()
        return Preconditions.checkNotNull(
            ServicesGenerator(context, servicesGeneratorConfig, servicesBuilder)
                .createService(ReferralsApi::class.java),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }

    companion object {
        /**
         * create() accepts the concrete context and builder factory types. These must implement
         * Provider<Context> and Provider<ServicesBuilder> for the constructor call to compile.
         */
        @JvmStatic
        fun create(
            module: ReferralsApiModule,
            context: AppInitializerModule_ProvideContextFactory,
            servicesBuilder: ServicesBuilder_Factory
        ): ReferralsApiModule_ProvideReferralsApiFactory =
            ReferralsApiModule_ProvideReferralsApiFactory(module, context, servicesBuilder)
    }
}
