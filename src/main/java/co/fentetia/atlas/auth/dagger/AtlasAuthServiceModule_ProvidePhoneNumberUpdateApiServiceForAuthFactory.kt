/*
 * Dagger Factory that produces PhoneNumberUpdateAuthApi from
 * ServicesGenerator.createAuthenticatedService. get() resolves the ServicesGenerator provider on
 * each call and delegates to the static providePhoneNumberUpdateApiServiceForAuth.
 */
package co.fentetia.atlas.auth.dagger

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.auth.data.services.PhoneNumberUpdateAuthApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

/**
 * Factory for PhoneNumberUpdateAuthApi. PhoneNumberUpdateUnAuthApi is its createTrustedService
 * counterpart.
 */
public class AtlasAuthServiceModule_ProvidePhoneNumberUpdateApiServiceForAuthFactory(
    module: AtlasAuthServiceModule,
    servicesGenerator: Provider<ServicesGenerator>
) : Factory<PhoneNumberUpdateAuthApi> {
    private val module: AtlasAuthServiceModule

    private val servicesGenerator: Provider<ServicesGenerator>

    init {
        this.module = module
        this.servicesGenerator = servicesGenerator
    }

    /**
     * Each call asks ServicesGenerator for a fresh service, because the factory stores no instance
     * of PhoneNumberUpdateAuthApi.
     */
    override fun `get`(): PhoneNumberUpdateAuthApi {
        return providePhoneNumberUpdateApiServiceForAuth(module, servicesGenerator.get())
    }

    public companion object {
        /**
         * A null from createAuthenticatedService becomes a NullPointerException carrying the
         * message below, so Dagger is never handed null.
         */
        @JvmStatic
        public fun providePhoneNumberUpdateApiServiceForAuth(instance: AtlasAuthServiceModule,
                servicesGenerator: ServicesGenerator): PhoneNumberUpdateAuthApi =
                Preconditions.checkNotNull(servicesGenerator.createAuthenticatedService(PhoneNumberUpdateAuthApi::class.java),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
