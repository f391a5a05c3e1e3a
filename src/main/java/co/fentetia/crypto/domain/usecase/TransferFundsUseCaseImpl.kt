/*
 * Runs a cashback redemption transfer as a chain of steps, each of which stops at its first
 * failure. The user id, wallet address and signer address are read first. Then the partner token
 * is refreshed, the transfer is submitted and signed, and finally the server is notified. Only the
 * notification step differs: its failure is reported as a success with status Initiated.
 */
package co.fentetia.crypto.domain.usecase

import co.fentetia.atlas.auth.domain.usecase.RefreshPartnerAuthTokenUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.GetUserIdUseCase
import co.fentetia.common.core.domain.models.Money
import co.fentetia.crypto.domain.exception.UserSignerNotFoundException
import co.fentetia.crypto.domain.exception.WalletNotFoundException
import co.fentetia.crypto.domain.model.BlockchainTransaction
import co.fentetia.crypto.domain.model.CashbackRedemptionTransactionStatus
import co.fentetia.crypto.domain.model.CryptoTransaction
import co.fentetia.crypto.domain.repository.CryptoTransactionRepo
import co.fentetia.crypto.domain.repository.CryptoWalletRepo
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, boundType = TransferFundsUseCase::class)
class TransferFundsUseCaseImpl(
    private val submitTransactionUseCase: SubmitBlockchainTransactionUseCase,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val refreshPartnerAuthTokenUseCase: RefreshPartnerAuthTokenUseCase,
    private val walletRepo: CryptoWalletRepo,
    private val transactionRepo: CryptoTransactionRepo,
) : TransferFundsUseCase {
    override suspend fun execute(
        redemption: CryptoTransaction.CashbackRedemption,
        tokenId: String,
        amount: Money,
        recordedAmount: Money,
    ): RequestResult<CashbackRedemptionTransactionStatus> {
        // A missing user id, wallet address or signer address each returns an error before any
        // network call is made.
        val userId = getUserIdUseCase.getUserId() ?: return RequestResult.Error(IllegalStateException("UserId is null"))
        val fromAddress = walletRepo.getWalletAddress() ?: return RequestResult.Error(WalletNotFoundException())
        val userWalletSigner = walletRepo.getUserSignerAddress() ?: return RequestResult.Error(UserSignerNotFoundException())
        val tokenTransferRequest = BlockchainTransaction.TokenTransfer(
            tokenId,
            amount,
            userWalletSigner,
            null,
        )

        // The freshly refreshed token, rather than a stored one, authorizes the submission.
        return when (val refreshResult = refreshPartnerAuthTokenUseCase.execute(userId)) {
            is RequestResult.Success -> {
                when (val result = submitTransactionUseCase.execute(refreshResult.data, tokenTransferRequest)) {
                    is RequestResult.Success -> {
                        // result.data, the string returned by submission, goes to notifyTransfer
                        // together with both amounts, the source wallet address and tokenId.
                        when (val transferResult = transactionRepo.notifyTransfer(
                            redemption,
                            result.data,
                            amount,
                            recordedAmount,
                            fromAddress,
                            tokenId,
                        )) {
                            is RequestResult.Error -> RequestResult.Success(CashbackRedemptionTransactionStatus.Initiated)
                            is RequestResult.Success -> transferResult
                        }
                    }

                    is RequestResult.Error -> result
                }
            }

            is RequestResult.Error -> refreshResult
        }
    }
}
