/*
 * Builds the SDUI API service for injection. get() asks the held provider for a ServicesGenerator
 * and passes it to provideSDUIApiService. That method makes a kotlinx-serialization JSON converter
 * and fills the SDUI host from the build config on first use. It then asks the generator for an
 * SDUIApiService at that host.
 */
package co.fentetia.sdui.data.network

import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.android.core.webapi.ServicesGenerator_Factory
import co.fentetia.sdui.serializer.serializer
import ns.d_2
import ns.i_2
import retrofit2.converter.kotlinx.serialization.asConverterFactory

class SDUIApiModule_ProvideSDUIApiServiceFactory(
  servicesGeneratorProvider: ServicesGenerator_Factory
) : d_2<SDUIApiService> {
  /**
   * The constructor's factory is kept under the provider type so each get() call can ask it for a
   * ServicesGenerator.
   */
  val servicesGeneratorProvider: i_2<ServicesGenerator> = servicesGeneratorProvider

  override fun get(): SDUIApiService {
    return provideSDUIApiService(servicesGeneratorProvider.get())
  }

  companion object {
    @JvmStatic
    fun provideSDUIApiService(servicesGenerator: ServicesGenerator): SDUIApiService {
      // JSON converter factory backed by the shared serializer.
      val converterFactory = serializer.asConverterFactory(SDUIApiModule.jsonMediaType)
      // The SDUI host is read from the build config once and then cached.
      if (TalaBuildConfig.sduiHostUrl == null) {
        // Once the host is set, later calls skip this lookup and reuse it.
        TalaBuildConfig.sduiHostUrl = TalaBuildConfig.getConfigValue("sduiHost")
      }
      val service = servicesGenerator.createService<SDUIApiService>(
        SDUIApiService::class.java,
        TalaBuildConfig.sduiHostUrl,
        converterFactory,
        false
      )
      ls.b_2.m(service, "Cannot return null from a non-@Nullable @Provides method")
      return service
    }
  }
}
