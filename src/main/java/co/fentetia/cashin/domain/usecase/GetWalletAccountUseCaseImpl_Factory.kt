/*
 * Dagger-style factory for GetWalletAccountUseCaseImpl; get builds the use case on a fresh
 * WalletAccountDataSourceStub.
 */
package co.fentetia.cashin.domain.usecase

import co.fentetia.wallet.account.domain.WalletAccountRepository
import co.fentetia.wallet.stub.account.data.network.WalletAccountDataSourceStub
import dagger.internal.Factory

class GetWalletAccountUseCaseImpl_Factory : Factory<GetWalletAccountUseCaseImpl> {
  /**
   * Each call builds a new use case with a new stub repository, so nothing is shared between
   * calls.
   */
  override fun get(): GetWalletAccountUseCaseImpl =
    newInstance(WalletAccountDataSourceStub())

  companion object {
    // Takes any repository, for callers that supply their own.
    fun newInstance(
      walletAccountRepository: WalletAccountRepository
    ): GetWalletAccountUseCaseImpl = GetWalletAccountUseCaseImpl(walletAccountRepository)
  }
}
