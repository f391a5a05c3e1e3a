/*
 * Each get() builds a new RailsRepoImpl around a new RailsDataSource from the data source factory,
 * and create() only wraps that factory.
 */
package co.fentetia.atlas.loans.core.rails.data

import ns.d_2

public class RailsRepoImpl_Factory(
  private val dataSourceFactory: RailsDataSource_Factory,
) : d_2<RailsRepoImpl> {
    public override fun `get`(): RailsRepoImpl {
        val dataSource: RailsDataSource = dataSourceFactory.`get`()
        return RailsRepoImpl(dataSource)
    }

    public companion object {
        @JvmStatic
        public fun create(factory: RailsDataSource_Factory): RailsRepoImpl_Factory =
                RailsRepoImpl_Factory(factory)
    }
}
