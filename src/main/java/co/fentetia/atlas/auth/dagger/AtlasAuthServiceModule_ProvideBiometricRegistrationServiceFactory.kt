/*
 * Dagger Factory for BiometricRegistrationApi. Unlike the biometric auth factory, it builds its
 * service with ServicesGenerator.createAuthenticatedService, so the two biometric APIs come from
 * different ServicesGenerator methods. get() resolves the ServicesGenerator provider and delegates
 * to the static provideBiometricRegistrationService, and create() builds the factory from the
 * module and provider.
 */
package co.fentetia.atlas.auth.dagger

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.auth.data.services.BiometricRegistrationApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

public class AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory(
    module: AtlasAuthServiceModule,
    servicesGenerator: Provider<ServicesGenerator>
) : Factory<BiometricRegistrationApi> {
    private val module: AtlasAuthServiceModule

    private val servicesGenerator: Provider<ServicesGenerator>

    init {
        this.module = module
        this.servicesGenerator = servicesGenerator
    }

    override fun `get`(): BiometricRegistrationApi {
        // Each call triggers a new createAuthenticatedService call.
        return provideBiometricRegistrationService(module, servicesGenerator.get())
    }

    public companion object {
        @JvmStatic
        public fun create(module: AtlasAuthServiceModule,
                servicesGenerator: Provider<ServicesGenerator>):
                AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory
                = AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory(module,
                servicesGenerator)

        /**
         * Preconditions.checkNotNull turns a null from createAuthenticatedService into a
         * NullPointerException with the message below, so Dagger never receives null.
         */
        @JvmStatic
        public fun provideBiometricRegistrationService(instance: AtlasAuthServiceModule,
                servicesGenerator: ServicesGenerator): BiometricRegistrationApi
                = Preconditions.checkNotNull(servicesGenerator.createAuthenticatedService(BiometricRegistrationApi::class.java),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
