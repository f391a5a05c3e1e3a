/*
 * Builds a new GetWalletDetailsUseCaseImpl on each get() call from whatever
 * walletRepoImplProvider.get() returns, and create only wraps the constructor, so nothing is
 * cached here.
 */
package co.fentetia.crypto.domain.usecase

import co.fentetia.crypto.data.repository.CryptoWalletRepoImpl_Factory
import ns.d_2

class GetWalletDetailsUseCaseImpl_Factory(
  private val walletRepoImplProvider: CryptoWalletRepoImpl_Factory
) : d_2<GetWalletDetailsUseCaseImpl> {
  override fun `get`(): GetWalletDetailsUseCaseImpl =
      GetWalletDetailsUseCaseImpl(walletRepoImplProvider.`get`())
  companion object {
    @JvmStatic
    fun create(walletRepoImplProvider: CryptoWalletRepoImpl_Factory):
        GetWalletDetailsUseCaseImpl_Factory =
        GetWalletDetailsUseCaseImpl_Factory(walletRepoImplProvider)
  }
}
