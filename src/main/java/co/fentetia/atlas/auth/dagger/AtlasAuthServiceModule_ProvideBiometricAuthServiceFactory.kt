/*
 * Dagger Factory that yields a BiometricAuthApi built by ServicesGenerator.createTrustedService
 * with default arguments. The constructor stores the module and a ServicesGenerator provider.
 * get() resolves the provider and delegates to the static provideBiometricAuthService, and
 * create() is a static way to build the factory.
 */
package co.fentetia.atlas.auth.dagger

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.auth.data.services.BiometricAuthApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

public class AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory(
    module: AtlasAuthServiceModule,
    servicesGenerator: Provider<ServicesGenerator>
) : Factory<BiometricAuthApi> {
    /**
     * Forwarded to provideBiometricAuthService as its instance parameter.
     */
    private val module: AtlasAuthServiceModule

    private val servicesGenerator: Provider<ServicesGenerator>

    init {
        this.module = module
        this.servicesGenerator = servicesGenerator
    }

    /**
     * The ServicesGenerator provider is resolved on every call, and each call asks
     * createTrustedService for a service again, because this class keeps no result.
     */
    override fun `get`(): BiometricAuthApi {
        return provideBiometricAuthService(module, servicesGenerator.get())
    }

    public companion object {
        @JvmStatic
        public fun create(module: AtlasAuthServiceModule,
                servicesGenerator: Provider<ServicesGenerator>):
                AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory
                = AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory(module, servicesGenerator)

        /**
         * Built with createTrustedService (no session header), not createAuthenticatedService, and
         * with no timeout argument.
         * A null result throws NullPointerException.
         */
        @JvmStatic
        public fun provideBiometricAuthService(instance: AtlasAuthServiceModule,
                servicesGenerator: ServicesGenerator): BiometricAuthApi
                = Preconditions.checkNotNull(servicesGenerator.createTrustedService(BiometricAuthApi::class.java),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
