/*
 * Dagger Factory for AtlasUserApi, built by ServicesGenerator.createTrustedService. The
 * constructor keeps the module and a ServicesGenerator provider. get() resolves that provider and
 * delegates to the static provideUserService, and create() is the static entry point that builds
 * the factory.
 */
package co.fentetia.atlas.auth.dagger

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.auth.data.services.AtlasUserApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

public class AtlasAuthServiceModule_ProvideUserServiceFactory(
    module: AtlasAuthServiceModule,
    servicesGenerator: Provider<ServicesGenerator>
) : Factory<AtlasUserApi> {
    /**
     * Forwarded as provideUserService's instance argument.
     */
    private val module: AtlasAuthServiceModule

    private val servicesGenerator: Provider<ServicesGenerator>

    init {
        this.module = module
        this.servicesGenerator = servicesGenerator
    }

    /**
     * Each call resolves the provider again and requests a new service. Exceptions thrown by the
     * provider or by ServicesGenerator pass out of this call unchanged.
     */
    override fun `get`(): AtlasUserApi {
        return provideUserService(module, servicesGenerator.get())
    }

    public companion object {
        @JvmStatic
        public fun create(module: AtlasAuthServiceModule,
                servicesGenerator: Provider<ServicesGenerator>):
                AtlasAuthServiceModule_ProvideUserServiceFactory
                = AtlasAuthServiceModule_ProvideUserServiceFactory(module, servicesGenerator)

        /**
         * Uses createTrustedService with no timeout argument, unlike AtlasAuthApi, which reads
         * AuthDataConfig. A null result throws NullPointerException.
         */
        @JvmStatic
        public fun provideUserService(instance: AtlasAuthServiceModule,
                servicesGenerator: ServicesGenerator): AtlasUserApi
                = Preconditions.checkNotNull(servicesGenerator.createTrustedService(AtlasUserApi::class.java),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
