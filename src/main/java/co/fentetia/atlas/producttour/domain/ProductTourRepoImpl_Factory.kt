/*
 * Builds ProductTourRepoImpl instances, pairing the IO dispatcher from CoroutineModule with a data
 * source from the given factory.
 */
package co.fentetia.atlas.producttour.domain

import co.fentetia.atlas.producttour.data.datasource.ProductTourLocalDataSourceImpl_Factory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory

import ns.d_2

class ProductTourRepoImpl_Factory(
  private val localDataSource: ProductTourLocalDataSourceImpl_Factory
) : d_2<ProductTourRepoImpl> {
  /**
   * Each call creates a new repository and, through localDataSource.get(), a new data source; the
   * dispatcher comes from the static provider rather than an injected source.
   */
  override fun `get`(): ProductTourRepoImpl =
      ProductTourRepoImpl(CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(), localDataSource.`get`())

  companion object {
    @JvmStatic
    fun create(localDataSource: ProductTourLocalDataSourceImpl_Factory):
        ProductTourRepoImpl_Factory = ProductTourRepoImpl_Factory(localDataSource)
  }
}
