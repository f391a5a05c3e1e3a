/*
 * Builds CryptoWalletRemoteDataSourceImpl instances on demand from a held API provider: create
 * wraps the provider, and newInstance does the construction.
 */
package co.fentetia.crypto.data.network.datasource

import co.fentetia.crypto.data.network.api.CryptoWalletApi
import co.fentetia.crypto.di.CryptoWalletApiModule_ProvideApiFactory
import ns.d_2

class CryptoWalletRemoteDataSourceImpl_Factory(
  private val provideApiProvider: CryptoWalletApiModule_ProvideApiFactory
) : d_2<CryptoWalletRemoteDataSourceImpl> {
  /**
   * Calls the provider's get on every invocation and casts the result to CryptoWalletApi, which
   * throws ClassCastException if the provider yields another type.
   */
  override fun `get`(): CryptoWalletRemoteDataSourceImpl =
      newInstance(provideApiProvider.get() as CryptoWalletApi)

  public companion object {
    @JvmStatic
    public fun create(provideApiProvider: CryptoWalletApiModule_ProvideApiFactory):
        CryptoWalletRemoteDataSourceImpl_Factory = CryptoWalletRemoteDataSourceImpl_Factory(provideApiProvider)

    @JvmStatic
    public fun newInstance(provideApi: CryptoWalletApi): CryptoWalletRemoteDataSourceImpl =
        CryptoWalletRemoteDataSourceImpl(provideApi)
  }
}
