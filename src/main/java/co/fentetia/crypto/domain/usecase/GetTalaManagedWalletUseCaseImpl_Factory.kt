/*
 * Builds GetTalaManagedWalletUseCaseImpl: get() reads the wallet repo from its held source on
 * every call and passes it to newInstance, which calls the constructor directly.
 */
package co.fentetia.crypto.domain.usecase

import co.fentetia.crypto.domain.repository.CryptoWalletRepo

import ns.d_2
import ns.i_2

class GetTalaManagedWalletUseCaseImpl_Factory(
  private val cryptoWalletRepoImplProvider: i_2<CryptoWalletRepo>,
) : d_2<GetTalaManagedWalletUseCaseImpl> {
  override fun get(): GetTalaManagedWalletUseCaseImpl =
      newInstance(cryptoWalletRepoImplProvider.get())

  public companion object {
    @JvmStatic
    public fun newInstance(cryptoWalletRepo: CryptoWalletRepo): GetTalaManagedWalletUseCaseImpl =
        GetTalaManagedWalletUseCaseImpl(cryptoWalletRepo)
  }
}
