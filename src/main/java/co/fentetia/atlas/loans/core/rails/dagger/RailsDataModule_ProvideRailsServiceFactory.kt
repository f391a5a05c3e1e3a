/*
 * Builds RailsApi on demand: each get() pulls a ServicesGenerator from its provider and asks it to
 * create the RailsApi service, repeating the steps of RailsDataModule.provideRailsService.
 */
package co.fentetia.atlas.loans.core.rails.dagger

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.loans.core.rails.data.network.RailsApi

import ls.b_2

import ns.d_2
import ns.i_2

public class RailsDataModule_ProvideRailsServiceFactory(
  module: RailsDataModule,
  private val provider: i_2<ServicesGenerator>,
) : d_2<RailsApi> {
    public override fun `get`(): RailsApi {
        val servicesGenerator: ServicesGenerator = provider.`get`()
        val api: RailsApi = servicesGenerator.createService(RailsApi::class.java)
        b_2.m(api, "Cannot return null from a non-@Nullable @Provides method")
        return api
    }

    public companion object
}
