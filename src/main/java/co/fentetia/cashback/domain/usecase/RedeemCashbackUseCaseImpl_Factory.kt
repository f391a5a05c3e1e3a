/*
 * Dagger factory that builds RedeemCashbackUseCaseImpl from the factories of its two use cases.
 */
package co.fentetia.cashback.domain.usecase

import co.fentetia.crypto.domain.usecase.GetTalaManagedWalletUseCase
import co.fentetia.crypto.domain.usecase.GetTalaManagedWalletUseCaseImpl_Factory
import co.fentetia.crypto.domain.usecase.TransferFundsUseCase
import co.fentetia.crypto.domain.usecase.TransferFundsUseCaseImpl_Factory

import dagger.internal.Factory

public class RedeemCashbackUseCaseImpl_Factory(
  private val walletUseCase: GetTalaManagedWalletUseCaseImpl_Factory,
  private val transferFundsUseCase: TransferFundsUseCaseImpl_Factory,
) : Factory<RedeemCashbackUseCaseImpl> {
  /**
   * Each call asks both factories for their instances again, so nothing is cached at this level.
   */
  override fun `get`(): RedeemCashbackUseCaseImpl = newInstance(
    walletUseCase.`get`(),
    transferFundsUseCase.`get`(),
  )

  public companion object {
    // Builds the use case directly from instances the caller supplies.
    @JvmStatic
    public fun newInstance(walletUseCase: GetTalaManagedWalletUseCase,
        transferFundsUseCase: TransferFundsUseCase): RedeemCashbackUseCaseImpl =
        RedeemCashbackUseCaseImpl(walletUseCase, transferFundsUseCase)
  }
}
