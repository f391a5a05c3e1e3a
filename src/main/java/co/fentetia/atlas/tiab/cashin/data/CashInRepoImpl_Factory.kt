/*
 * Factory that builds a CashInRepoImpl by getting a data source from the stored
 * CashInRemoteDataSourceImpl_Factory and passing it to the constructor.
 */
package co.fentetia.atlas.tiab.cashin.data

import co.fentetia.atlas.tiab.cashin.data.category.CashInRemoteDataSource
import co.fentetia.atlas.tiab.cashin.data.category.CashInRemoteDataSourceImpl_Factory
import dagger.internal.Factory

class CashInRepoImpl_Factory(
  private val remoteDataSourceFactory: CashInRemoteDataSourceImpl_Factory
) : Factory<CashInRepoImpl> {
  /**
   * Each call asks the data source factory again and builds a new repo.
   */
  override fun `get`(): CashInRepoImpl =
      newInstance(remoteDataSourceFactory.`get`())

  companion object {
    @JvmStatic
    fun create(remoteDataSourceFactory: CashInRemoteDataSourceImpl_Factory):
        CashInRepoImpl_Factory = CashInRepoImpl_Factory(remoteDataSourceFactory)

    // Constructs the repo directly from whatever data source is given, without involving the
    // factory.
    @JvmStatic
    fun newInstance(remoteDataSource: CashInRemoteDataSource): CashInRepoImpl =
        CashInRepoImpl(remoteDataSource)
  }
}
