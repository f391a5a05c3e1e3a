/*
 * Factory that yields PlayIntegrityApi. Each get takes a ServicesGenerator from the
 * ServicesGenerator_Factory it was built with and hands it to the companion method. That method
 * obtains the service from the module through createService and passes it with a non-null message
 * to b_2.m before returning it.
 */
package co.fentetia.atlas.playintegrity.dagger

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.android.core.webapi.ServicesGenerator_Factory
import co.fentetia.atlas.playintegrity.data.PlayIntegrityApi
import ls.b_2
import ns.d_2

public class PlayIntegrityPlatformModule_Companion_ProvidePlayIntegrityServiceFactory(
    private val servicesGeneratorProvider: ServicesGenerator_Factory
) : d_2<PlayIntegrityApi> {

    override fun get(): PlayIntegrityApi = providePlayIntegrityService(servicesGeneratorProvider.get())

    public companion object {
        @JvmStatic
        public fun providePlayIntegrityService(servicesGenerator: ServicesGenerator): PlayIntegrityApi {
            val api = PlayIntegrityPlatformModule.providePlayIntegrityService(servicesGenerator)
            b_2.m(api, "Cannot return null from a non-@Nullable @Provides method")
            return api
        }
    }
}
