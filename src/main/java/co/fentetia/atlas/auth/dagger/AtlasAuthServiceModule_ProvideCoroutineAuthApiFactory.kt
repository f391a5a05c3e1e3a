/*
 * Dagger Factory for CoroutineAuthApi that takes the same inputs as the AtlasAuthApi factory. Both
 * use a ServicesGenerator provider and an AuthDataConfig provider, and both call
 * createTrustedService with the config's timeoutSeconds value. get() resolves both providers and
 * delegates to the static provideCoroutineAuthApi, and create() wraps the module and providers in
 * a new factory.
 */
package co.fentetia.atlas.auth.dagger

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.auth.data.config.AuthDataConfig
import co.fentetia.atlas.auth.data.services.CoroutineAuthApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

public class AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory(
    module: AtlasAuthServiceModule,
    servicesGenerator: Provider<ServicesGenerator>,
    authDataConfig: Provider<AuthDataConfig>
) : Factory<CoroutineAuthApi> {
    private val module: AtlasAuthServiceModule

    private val servicesGenerator: Provider<ServicesGenerator>

    private val authDataConfig: Provider<AuthDataConfig>

    init {
        this.module = module
        this.servicesGenerator = servicesGenerator
        this.authDataConfig = authDataConfig
    }

    /**
     * Arguments are evaluated left to right: the ServicesGenerator is resolved first, then
     * AuthDataConfig, and only then is the service built. A provider that throws therefore stops
     * the call before createTrustedService runs.
     */
    override fun `get`(): CoroutineAuthApi {
        return provideCoroutineAuthApi(module, servicesGenerator.get(), authDataConfig.get())
    }

    /**
     * create() builds a new factory on each call but resolves neither provider, so no service
     * exists until get() is called.
     */
    public companion object {
        @JvmStatic
        public fun create(
            module: AtlasAuthServiceModule,
            servicesGenerator: Provider<ServicesGenerator>,
            authDataConfig: Provider<AuthDataConfig>
        ): AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory =
                AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory(module, servicesGenerator, authDataConfig)

        /**
         * Unauthenticated service whose timeout is authDataConfig.timeoutSeconds at the moment
         * get() runs. A null result from createTrustedService throws NullPointerException.
         */
        @JvmStatic
        public fun provideCoroutineAuthApi(
            instance: AtlasAuthServiceModule,
            servicesGenerator: ServicesGenerator,
            authDataConfig: AuthDataConfig
        ): CoroutineAuthApi = Preconditions.checkNotNull(servicesGenerator.createTrustedService(CoroutineAuthApi::class.java,
                retryCount = authDataConfig.timeoutSeconds), "Cannot return null from a non-@Nullable @Provides method")
    }
}
