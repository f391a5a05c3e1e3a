/*
 * Dagger Factory that builds an AtlasAuthApi through ServicesGenerator.createTrustedService, with
 * a value taken from AuthDataConfig. get() resolves both providers and hands the results to the
 * static provideAuthService. Code outside this class can also call provideAuthService directly.
 * Nothing here caches the built service, so each get() makes a new createTrustedService call.
 */
package co.fentetia.atlas.auth.dagger

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.auth.data.config.AuthDataConfig
import co.fentetia.atlas.auth.data.services.AtlasAuthApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

public class AtlasAuthServiceModule_ProvideAuthServiceFactory(
    module: AtlasAuthServiceModule,
    servicesGenerator: Provider<ServicesGenerator>,
    authDataConfig: Provider<AuthDataConfig>
) : Factory<AtlasAuthApi> {
    /**
     * Held only so it can be passed on as provideAuthService's instance argument.
     */
    private val module: AtlasAuthServiceModule

    private val servicesGenerator: Provider<ServicesGenerator>

    private val authDataConfig: Provider<AuthDataConfig>

    init {
        this.module = module
        this.servicesGenerator = servicesGenerator
        this.authDataConfig = authDataConfig
    }

    /**
     * The providers are resolved here rather than in init, so building the factory touches neither
     * dependency. Each call reads the AuthDataConfig that the provider returns at that moment.
     */
    override fun `get`(): AtlasAuthApi {
        return provideAuthService(
            module,
            servicesGenerator.get(),
            authDataConfig.get()
        )
    }

    public companion object {
        @JvmStatic
        public fun create(
            module: AtlasAuthServiceModule,
            servicesGenerator: Provider<ServicesGenerator>,
            authDataConfig: Provider<AuthDataConfig>
        ): AtlasAuthServiceModule_ProvideAuthServiceFactory = AtlasAuthServiceModule_ProvideAuthServiceFactory(module, servicesGenerator, authDataConfig)

        /**
         * Unauthenticated service with authDataConfig.timeoutSeconds. If createTrustedService returns
         * null, checkNotNull throws NullPointerException with the message below instead of handing
         * null to Dagger.
         */
        @JvmStatic
        public fun provideAuthService(
            instance: AtlasAuthServiceModule,
            servicesGenerator: ServicesGenerator,
            authDataConfig: AuthDataConfig
        ): AtlasAuthApi = Preconditions.checkNotNull(servicesGenerator.createTrustedService(AtlasAuthApi::class.java,
                retryCount = authDataConfig.timeoutSeconds),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
