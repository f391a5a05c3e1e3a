/*
 * Factory for DefaultClabeRepository: get() takes a data source from the stored provider and hands
 * it to newInstance, which calls the constructor directly.
 */
package co.fentetia.atlas.cashout.confirmdetails.data

import dagger.internal.Factory
import dagger.internal.Provider

class DefaultClabeRepository_Factory(
  dataSourceProvider: DefaultClabeNetworkDataSource_Factory
) : Factory<DefaultClabeRepository> {
  /**
   * Every get() asks this provider again and builds a new repository.
   */
  private val dataSourceProvider: Provider<DefaultClabeNetworkDataSource> = dataSourceProvider

  override fun get(): DefaultClabeRepository {
    return newInstance(dataSourceProvider.get())
  }

  companion object {
    @JvmStatic
    fun newInstance(dataSource: ClabeNetworkDataSource): DefaultClabeRepository {
      return DefaultClabeRepository(dataSource)
    }
  }
}
