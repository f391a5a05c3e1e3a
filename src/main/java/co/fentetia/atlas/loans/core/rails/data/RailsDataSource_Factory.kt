/*
 * Assembles a RailsDataSource on each get(). The RailsApi comes from the rails service factory,
 * while a new ForeclosureTargetDateSelectionResponseMapper is built directly, so two data sources
 * never share a mapper instance.
 */
package co.fentetia.atlas.loans.core.rails.data

import co.fentetia.atlas.loans.core.rails.dagger.RailsDataModule_ProvideRailsServiceFactory
import co.fentetia.atlas.loans.core.rails.data.network.ForeclosureTargetDateSelectionResponseMapper
import co.fentetia.atlas.loans.core.rails.data.network.RailsApi

import ns.d_2

public class RailsDataSource_Factory(
  private val railsServiceFactory: RailsDataModule_ProvideRailsServiceFactory,
) : d_2<RailsDataSource> {
    public override fun `get`(): RailsDataSource {
        val api: RailsApi = railsServiceFactory.`get`()
        val responseMapper: ForeclosureTargetDateSelectionResponseMapper =
                ForeclosureTargetDateSelectionResponseMapper()
        return RailsDataSource(api, responseMapper)
    }

    public companion object
}
