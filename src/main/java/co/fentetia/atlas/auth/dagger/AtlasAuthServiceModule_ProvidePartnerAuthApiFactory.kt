/*
 * Dagger Factory for PartnerAuthApi, built by ServicesGenerator.createAuthenticatedService. get()
 * resolves the ServicesGenerator provider and delegates to the static providePartnerAuthApi, which
 * throws NullPointerException with the message below if the result is null.
 */
package co.fentetia.atlas.auth.dagger

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.android.core.webapi.ServicesGenerator_Factory
import co.fentetia.atlas.auth.data.services.PartnerAuthApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

public class AtlasAuthServiceModule_ProvidePartnerAuthApiFactory(
    module: AtlasAuthServiceModule,
    servicesGenerator: Provider<ServicesGenerator>
) : Factory<PartnerAuthApi> {
    private val module: AtlasAuthServiceModule

    private val servicesGenerator: Provider<ServicesGenerator>

    init {
        this.module = module
        this.servicesGenerator = servicesGenerator
    }

    override fun `get`(): PartnerAuthApi {
        return providePartnerAuthApi(module, servicesGenerator.get())
    }

    public companion object {
        /**
         * Unlike the sibling factories' create() methods, this one accepts a
         * ServicesGenerator_Factory, which the constructor then holds as its
         * Provider<ServicesGenerator>. Callers that have only a plain Provider must use the
         * constructor instead.
         */
        @JvmStatic
        public fun create(module: AtlasAuthServiceModule,
                servicesGenerator: ServicesGenerator_Factory):
                AtlasAuthServiceModule_ProvidePartnerAuthApiFactory =
                AtlasAuthServiceModule_ProvidePartnerAuthApiFactory(module, servicesGenerator)

        @JvmStatic
        public fun providePartnerAuthApi(instance: AtlasAuthServiceModule,
                servicesGenerator: ServicesGenerator): PartnerAuthApi = Preconditions.checkNotNull(servicesGenerator.createAuthenticatedService(PartnerAuthApi::class.java),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
