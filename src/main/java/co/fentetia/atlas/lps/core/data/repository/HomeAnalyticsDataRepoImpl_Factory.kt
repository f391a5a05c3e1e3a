/*
 * Builds HomeAnalyticsDataRepoImpl for the injection graph, taking a data source from the stored
 * provider on every get().
 */
package co.fentetia.atlas.lps.core.data.repository

import co.fentetia.atlas.lps.core.data.local.LpsAccountAnalyticsLocalDataSource
import co.fentetia.atlas.lps.core.data.local.LpsAccountAnalyticsLocalDataSourceImpl_Factory
import ns.Factory
import ns.Provider

class HomeAnalyticsDataRepoImpl_Factory(
    localDataSourceFactory: Provider<out LpsAccountAnalyticsLocalDataSource>,
) : Factory<HomeAnalyticsDataRepoImpl> {
  private val localDataSourceFactory: Provider<out LpsAccountAnalyticsLocalDataSource> = localDataSourceFactory

  /**
   * Nothing is cached, so each call makes a new repository and asks the provider again.
   */
  override fun `get`(): HomeAnalyticsDataRepoImpl = HomeAnalyticsDataRepoImpl(localDataSourceFactory.`get`())

  public companion object {
    // Takes the data source's own factory, which is stored as a Provider of that data source.
    @JvmStatic
    public fun create(localDataSource: LpsAccountAnalyticsLocalDataSourceImpl_Factory):
        HomeAnalyticsDataRepoImpl_Factory = HomeAnalyticsDataRepoImpl_Factory(localDataSource)
  }
}
