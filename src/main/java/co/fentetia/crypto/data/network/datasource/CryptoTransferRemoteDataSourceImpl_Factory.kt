/*
 * Supplies CryptoTransferRemoteDataSourceImpl to Dagger, built from the API that the module
 * factory provides.
 */
package co.fentetia.crypto.data.network.datasource

import co.fentetia.crypto.di.CryptoTransferApiModule_ProvideApiFactory
import dagger.internal.Factory

class CryptoTransferRemoteDataSourceImpl_Factory(
  private val apiFactory: CryptoTransferApiModule_ProvideApiFactory
) : Factory<CryptoTransferRemoteDataSourceImpl> {
  /**
   * Makes a new instance on every get, with the api fetched from apiFactory each time.
   */
  override fun get(): CryptoTransferRemoteDataSourceImpl = CryptoTransferRemoteDataSourceImpl(
    apiFactory.get()
  )

  companion object
}
