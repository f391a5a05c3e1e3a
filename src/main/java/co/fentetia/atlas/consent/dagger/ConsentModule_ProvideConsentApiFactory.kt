/*
 * Supplies ConsentNetworkApi for ConsentModule on demand. Each get pulls a ServicesGenerator from
 * its provider and builds the service from the API interface. It passes the result to b_2.m with
 * the non-null message and then returns it. The factory keeps no instance between calls.
 */
package co.fentetia.atlas.consent.dagger

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.consent.data.ConsentNetworkApi

import ls.b_2

import ns.d_2
import ns.i_2

class ConsentModule_ProvideConsentApiFactory(private val module: ConsentModule, private val servicesGeneratorProvider: i_2<ServicesGenerator>) : d_2<ConsentNetworkApi> {
  /**
   * Each call fetches the generator and builds a new service, with nothing cached.
   */
  override fun get(): ConsentNetworkApi {
    val api: ConsentNetworkApi = servicesGeneratorProvider.get().createService(ConsentNetworkApi::class.java)
    b_2.m(api, "Cannot return null from a non-@Nullable @Provides method")
    return api
  }

  companion object {
    /**
     * Static entry point that only wraps the constructor.
     */
    @JvmStatic
    fun create(module: ConsentModule, servicesGeneratorProvider: i_2<ServicesGenerator>):
        ConsentModule_ProvideConsentApiFactory =
        ConsentModule_ProvideConsentApiFactory(module, servicesGeneratorProvider)
  }
}
