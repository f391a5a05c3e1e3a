/*
 * Factory that yields PlayIntegrityAuthApi. Each get takes a ServicesGenerator from
 * servicesGeneratorProvider and calls the companion method. That method asks the module for the
 * service and passes the result, with a message about non-@Nullable @Provides methods, to b_2.m
 * before returning it.
 */
package co.fentetia.atlas.playintegrity.dagger

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.android.core.webapi.ServicesGenerator_Factory
import co.fentetia.atlas.playintegrity.data.PlayIntegrityAuthApi
import ls.b_2
import ns.d_2
import ns.i_2

public class PlayIntegrityPlatformModule_Companion_ProvidePlayIntegrityAuthServiceFactory(
    servicesGeneratorProvider: ServicesGenerator_Factory
) : d_2<PlayIntegrityAuthApi> {
    private val servicesGeneratorProvider: i_2<ServicesGenerator> = servicesGeneratorProvider

    override fun get(): PlayIntegrityAuthApi = providePlayIntegrityAuthService(servicesGeneratorProvider.get())

    public companion object {
        @JvmStatic
        public fun providePlayIntegrityAuthService(servicesGenerator: ServicesGenerator): PlayIntegrityAuthApi {
            // Each call creates a fresh service through createAuthService, since neither this
            // factory nor the module keeps one.
            val api = PlayIntegrityPlatformModule.providePlayIntegrityAuthService(servicesGenerator)
            b_2.m(api, "Cannot return null from a non-@Nullable @Provides method")
            return api
        }
    }
}
