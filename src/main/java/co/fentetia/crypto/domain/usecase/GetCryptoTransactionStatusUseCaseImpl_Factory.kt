/*
 * Builds GetCryptoTransactionStatusUseCaseImpl: get() reads the repo from its held source on each
 * call and hands it to newInstance, which calls the constructor directly.
 */
package co.fentetia.crypto.domain.usecase

import co.fentetia.crypto.domain.repository.CryptoTransactionRepo

import ns.d_2
import ns.i_2

class GetCryptoTransactionStatusUseCaseImpl_Factory(
  private val cryptoTransactionRepoImplProvider: i_2<CryptoTransactionRepo>,
) : d_2<GetCryptoTransactionStatusUseCaseImpl> {
  override fun get(): GetCryptoTransactionStatusUseCaseImpl =
      newInstance(cryptoTransactionRepoImplProvider.get())

  public companion object {
    @JvmStatic
    public fun newInstance(cryptoTransactionRepo: CryptoTransactionRepo):
        GetCryptoTransactionStatusUseCaseImpl = GetCryptoTransactionStatusUseCaseImpl(cryptoTransactionRepo)
  }
}
