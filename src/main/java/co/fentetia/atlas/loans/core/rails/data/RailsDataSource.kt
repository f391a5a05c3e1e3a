/*
 * Holds the RailsApi client and the foreclosure response mapper as public fields, which
 * RailsRepoImpl reads inside with(dataSource) blocks.
 */
package co.fentetia.atlas.loans.core.rails.data

import co.fentetia.atlas.android.core.common.data.RxDataSourceAtlas
import co.fentetia.atlas.loans.core.rails.data.network.ForeclosureTargetDateSelectionResponseMapper
import co.fentetia.atlas.loans.core.rails.data.network.RailsApi

import javax.inject.Inject

class RailsDataSource @Inject constructor(
  val api: RailsApi,
  val responseMapper: ForeclosureTargetDateSelectionResponseMapper,
) : RxDataSourceAtlas()
