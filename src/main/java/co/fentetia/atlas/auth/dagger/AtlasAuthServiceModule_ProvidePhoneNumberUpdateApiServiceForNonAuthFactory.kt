/*
 * Dagger Factory for PhoneNumberUpdateUnAuthApi, built by ServicesGenerator.createTrustedService
 * rather than createAuthenticatedService. The constructor stores the module and a
 * ServicesGenerator provider. get() resolves that provider on every call and delegates to the
 * static providePhoneNumberUpdateApiServiceForNonAuth, so each get() yields a freshly requested
 * service.
 */
package co.fentetia.atlas.auth.dagger

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.auth.data.services.PhoneNumberUpdateUnAuthApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

public class AtlasAuthServiceModule_ProvidePhoneNumberUpdateApiServiceForNonAuthFactory(
    module: AtlasAuthServiceModule,
    servicesGenerator: Provider<ServicesGenerator>
) : Factory<PhoneNumberUpdateUnAuthApi> {
    private val module: AtlasAuthServiceModule

    private val servicesGenerator: Provider<ServicesGenerator>

    init {
        this.module = module
        this.servicesGenerator = servicesGenerator
    }

    /**
     * Resolution happens here, not in init, so creating the factory never touches
     * ServicesGenerator.
     */
    override fun `get`(): PhoneNumberUpdateUnAuthApi {
        return providePhoneNumberUpdateApiServiceForNonAuth(module, servicesGenerator.get())
    }

    public companion object {
        /**
         * Built with createTrustedService and no timeout argument. A null result throws
         * NullPointerException with the message below.
         */
        @JvmStatic
        public fun providePhoneNumberUpdateApiServiceForNonAuth(instance: AtlasAuthServiceModule,
                servicesGenerator: ServicesGenerator): PhoneNumberUpdateUnAuthApi =
                Preconditions.checkNotNull(servicesGenerator.createTrustedService(PhoneNumberUpdateUnAuthApi::class.java),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
