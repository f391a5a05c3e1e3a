/*
 * Dagger Factory for CoroutineAuthAuthenticatedApi. Unlike the CoroutineAuthApi factory, it builds
 * its service with createAuthenticatedService instead of createTrustedService and takes no
 * AuthDataConfig input. get() resolves the ServicesGenerator provider and passes it to the static
 * provideCoroutineAuthAuthenticatedApi.
 */
package co.fentetia.atlas.auth.dagger

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.auth.data.services.CoroutineAuthAuthenticatedApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

public class AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory(
    module: AtlasAuthServiceModule,
    servicesGenerator: Provider<ServicesGenerator>
) : Factory<CoroutineAuthAuthenticatedApi> {
    private val module: AtlasAuthServiceModule

    private val servicesGenerator: Provider<ServicesGenerator>

    init {
        this.module = module
        this.servicesGenerator = servicesGenerator
    }

    /**
     * A new service is requested from ServicesGenerator on every call.
     */
    override fun `get`(): CoroutineAuthAuthenticatedApi {
        return provideCoroutineAuthAuthenticatedApi(module, servicesGenerator.get())
    }

    public companion object {
        @JvmStatic
        public fun create(module: AtlasAuthServiceModule,
                servicesGenerator: Provider<ServicesGenerator>):
                AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory =
                AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory(module,
                servicesGenerator)

        /**
         * checkNotNull throws NullPointerException with the given message if
         * createAuthenticatedService returns null, so a non-null CoroutineAuthAuthenticatedApi is
         * the only possible return value.
         */
        @JvmStatic
        public fun provideCoroutineAuthAuthenticatedApi(instance: AtlasAuthServiceModule,
                servicesGenerator: ServicesGenerator): CoroutineAuthAuthenticatedApi =
                Preconditions.checkNotNull(servicesGenerator.createAuthenticatedService(CoroutineAuthAuthenticatedApi::class.java),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
