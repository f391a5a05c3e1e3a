/*
 * Factory that builds the repository, passing in a local data source taken from the wrapped
 * provider on each get call.
 */
package co.fentetia.atlas.lps.core.data.repository

import co.fentetia.atlas.lps.core.data.local.LpsAccountAnalyticsLocalDataSourceImpl
import co.fentetia.atlas.lps.core.data.local.LpsAccountAnalyticsLocalDataSourceImpl_Factory

import dagger.internal.Factory
import dagger.internal.Provider

class HomeAnalyticsDataRepositoryImpl_Factory(
  provider: LpsAccountAnalyticsLocalDataSourceImpl_Factory,
) : Factory<HomeAnalyticsDataRepositoryImpl> {
  /**
   * The data-source factory is held through its Provider type.
   */
  private val provider: Provider<LpsAccountAnalyticsLocalDataSourceImpl> = provider

  override fun `get`(): HomeAnalyticsDataRepositoryImpl =
      HomeAnalyticsDataRepositoryImpl(localDataSource = provider.get())

  companion object
}
