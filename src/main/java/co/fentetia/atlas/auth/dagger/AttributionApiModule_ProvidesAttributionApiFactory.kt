/*
 * Builds an AttributionApi implementation from a ServicesGenerator. get pulls a generator from its
 * provider on every call and hands it, with the module instance, to providesAttributionApi.
 * Nothing is cached, so each call yields whatever the generator creates.
 */
package co.fentetia.atlas.auth.dagger

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.auth.data.services.AttributionApi
import ns.Factory
import ns.Provider2

class AttributionApiModule_ProvidesAttributionApiFactory constructor(
  private val module: AttributionApiModule,
  private val servicesGeneratorProvider: Provider2<ServicesGenerator>,
) : Factory<AttributionApi> {
  override fun `get`(): AttributionApi =
      providesAttributionApi(module, servicesGeneratorProvider.`get`())

  public companion object {
    @JvmStatic
    public fun create(module: AttributionApiModule, servicesGenerator: Provider2<ServicesGenerator>): AttributionApiModule_ProvidesAttributionApiFactory =
        AttributionApiModule_ProvidesAttributionApiFactory(module, servicesGenerator)

    // Asks the generator for an implementation of the AttributionApi interface. A null result
    // throws IllegalStateException with the message below, so null never reaches the graph.
    @JvmStatic
    public fun providesAttributionApi(module: AttributionApiModule, servicesGenerator: ServicesGenerator): AttributionApi =
        checkNotNull(servicesGenerator.create(AttributionApi::class.java)) {
            "Cannot return null from a non-@Nullable @Provides method"
        }
  }
}
