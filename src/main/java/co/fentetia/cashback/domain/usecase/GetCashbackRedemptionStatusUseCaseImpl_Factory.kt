/*
 * Builds GetCashbackRedemptionStatusUseCaseImpl instances for Dagger. get pulls each use case from
 * its Provider and passes them, along with the fixed AppCoroutineScope, to newInstance, which only
 * calls the constructor. Because the scope is not supplied through a provider, it cannot be
 * replaced through the graph. A caller that needs a different scope has to call newInstance
 * directly.
 */
package co.fentetia.cashback.domain.usecase

import co.fentetia.common.core.coroutines.AppCoroutineScope
import co.fentetia.crypto.domain.usecase.CreateWalletUseCase
import co.fentetia.crypto.domain.usecase.GetCryptoTransactionStatusUseCase
import co.fentetia.crypto.domain.usecase.GetWalletDetailsUseCase
import co.fentetia.crypto.domain.usecase.RecoverWalletSignerUseCase

import dagger.internal.Factory
import dagger.internal.Provider

import kotlinx.coroutines.CoroutineScope

/**
 * There are four providers, one for each use case dependency. The constructor's fifth argument,
 * the coroutine scope, is supplied in get instead.
 */
class GetCashbackRedemptionStatusUseCaseImpl_Factory(
  private val walletDetailsUseCaseProvider: Provider<GetWalletDetailsUseCase>,
  private val cryptoTransactionStatusUseCaseProvider: Provider<GetCryptoTransactionStatusUseCase>,
  private val createWalletUseCaseProvider: Provider<CreateWalletUseCase>,
  private val recoverWalletSignerUseCaseProvider: Provider<RecoverWalletSignerUseCase>
) : Factory<GetCashbackRedemptionStatusUseCaseImpl> {
  /**
   * Each call resolves fresh dependencies from the providers. Every instance shares
   * AppCoroutineScope, which is where wallet creation is launched.
   */
  override fun get(): GetCashbackRedemptionStatusUseCaseImpl =
      newInstance(walletDetailsUseCaseProvider.get(), cryptoTransactionStatusUseCaseProvider.get(),
      createWalletUseCaseProvider.get(), recoverWalletSignerUseCaseProvider.get(),
      AppCoroutineScope)

  companion object {
    // JvmStatic exposes newInstance as a static method on the factory class, so Java code can call
    // it without going through the companion.
    @JvmStatic
    fun newInstance(
      walletDetailsUseCase: GetWalletDetailsUseCase,
      cryptoTransactionStatusUseCase: GetCryptoTransactionStatusUseCase,
      createWalletUseCase: CreateWalletUseCase,
      recoverWalletSignerUseCase: RecoverWalletSignerUseCase,
      coroutineScope: CoroutineScope
    ): GetCashbackRedemptionStatusUseCaseImpl =
        GetCashbackRedemptionStatusUseCaseImpl(walletDetailsUseCase,
        cryptoTransactionStatusUseCase, createWalletUseCase,
        recoverWalletSignerUseCase, coroutineScope)
  }
}
