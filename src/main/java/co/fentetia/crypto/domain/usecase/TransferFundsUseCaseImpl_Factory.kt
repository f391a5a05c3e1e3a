/*
 * Builds a TransferFundsUseCaseImpl from five injected factories. Each get call asks every one of
 * the five factories for a fresh product and casts it to the interface the use case needs. It then
 * passes the results to the constructor in one fixed order. No state is kept between calls, so
 * whether dependencies are shared depends only on what each factory returns.
 */
package co.fentetia.crypto.domain.usecase

import co.fentetia.atlas.auth.domain.usecase.RefreshPartnerAuthTokenUseCase
import co.fentetia.atlas.auth.domain.usecase.RefreshPartnerAuthTokenUseCaseImpl_Factory
import co.fentetia.common.core.domain.GetUserIdUseCase
import co.fentetia.common.core.domain.GetUserIdUseCaseImpl_Factory
import co.fentetia.crypto.data.repository.CryptoTransactionRepoImpl_Factory
import co.fentetia.crypto.data.repository.CryptoWalletRepoImpl_Factory
import co.fentetia.crypto.domain.repository.CryptoTransactionRepo
import co.fentetia.crypto.domain.repository.CryptoWalletRepo
import ns.d_2

class TransferFundsUseCaseImpl_Factory(
  val submitBlockchainTransactionUseCaseFactory:
      SubmitBlockchainTransactionUseCaseImpl_Factory,
  val getUserIdUseCaseFactory: GetUserIdUseCaseImpl_Factory,
  val refreshPartnerAuthTokenUseCaseFactory: RefreshPartnerAuthTokenUseCaseImpl_Factory,
  val cryptoWalletRepoFactory: CryptoWalletRepoImpl_Factory,
  val cryptoTransactionRepoFactory: CryptoTransactionRepoImpl_Factory
) : d_2<TransferFundsUseCaseImpl> {
  /**
   * The arguments are positional, so this order must match the TransferFundsUseCaseImpl
   * constructor. Swapping two arguments of the same interface type would still compile.
   */
  public override fun `get`(): TransferFundsUseCaseImpl {
    val submitBlockchainTransactionUseCaseResult = submitBlockchainTransactionUseCaseFactory.`get`()
    // Each cast throws ClassCastException if a factory returns an object that does not implement
    // the expected interface, so a mismatch fails here rather than inside the use case.
    val submitBlockchainTransactionUseCase: SubmitBlockchainTransactionUseCase =
        (submitBlockchainTransactionUseCaseResult) as SubmitBlockchainTransactionUseCase
    val getUserIdUseCaseResult = getUserIdUseCaseFactory.`get`()
    val getUserIdUseCase: GetUserIdUseCase = (getUserIdUseCaseResult) as GetUserIdUseCase
    val refreshPartnerAuthTokenUseCaseResult = refreshPartnerAuthTokenUseCaseFactory.`get`()
    val refreshPartnerAuthTokenUseCase: RefreshPartnerAuthTokenUseCase =
        (refreshPartnerAuthTokenUseCaseResult) as RefreshPartnerAuthTokenUseCase
    val cryptoWalletRepoResult = cryptoWalletRepoFactory.`get`()
    val cryptoWalletRepo: CryptoWalletRepo = (cryptoWalletRepoResult) as CryptoWalletRepo
    val cryptoTransactionRepoResult = cryptoTransactionRepoFactory.`get`()
    val cryptoTransactionRepo: CryptoTransactionRepo =
        (cryptoTransactionRepoResult) as CryptoTransactionRepo
    return TransferFundsUseCaseImpl(
      submitBlockchainTransactionUseCase, getUserIdUseCase, refreshPartnerAuthTokenUseCase,
      cryptoWalletRepo, cryptoTransactionRepo
    )
  }

  public companion object
}
