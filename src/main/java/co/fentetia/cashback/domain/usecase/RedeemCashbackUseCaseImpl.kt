/*
 * Redeems a cashback amount in two steps: it looks up the cashback wallet, then transfers funds to
 * that wallet's address. The transfer status is turned into a redemption result. The transfer only
 * starts after the wallet lookup succeeds. A wallet error is passed back as it is, and a transfer
 * error is rebuilt from its throwable, so callers get either a result or an error.
 */
package co.fentetia.cashback.domain.usecase

import co.fentetia.cashback.domain.model.CashbackRedemptionResult
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.crypto.domain.model.CashbackRedemptionTransactionStatus
import co.fentetia.crypto.domain.model.CryptoTransaction
import co.fentetia.crypto.domain.model.TalaWalletType
import co.fentetia.crypto.domain.model.WalletBalance
import co.fentetia.crypto.domain.usecase.GetTalaManagedWalletUseCase
import co.fentetia.crypto.domain.usecase.TransferFundsUseCase
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Anvil binds this class as RedeemCashbackUseCase in ActivityScope.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = RedeemCashbackUseCase::class)
class RedeemCashbackUseCaseImpl @Inject constructor(
    private val walletUseCase: GetTalaManagedWalletUseCase,
    private val transferFundsUseCase: TransferFundsUseCase
) : RedeemCashbackUseCase {
    override suspend fun execute(
        cashbackAmount: Long,
        balance: WalletBalance
    ): RequestResult<CashbackRedemptionResult> {
        // The wallet type is always CASHBACK_WALLET, whatever the caller passes.
        return when (val walletResult = walletUseCase.execute(TalaWalletType.CASHBACK_WALLET)) {
            is RequestResult.Success -> {
                // The amount goes in as a CashbackRedemption transaction, along with both the raw
                // balance and the converted balance from the given WalletBalance.
                transferFundsUseCase.execute(
                    CryptoTransaction.CashbackRedemption(cashbackAmount),
                    walletResult.data.walletAddress,
                    balance.balance,
                    balance.convertedBalance,
                ).let {
                    when (it) {
                        is RequestResult.Success -> {
                            // This `when` is an expression, so it must cover every status type; a
                            // new status subtype will not compile until it is mapped here.
                            RequestResult.Success(
                                when (val status = it.data) {
                                    is CashbackRedemptionTransactionStatus.Initiated,
                                    is CashbackRedemptionTransactionStatus.TransferToLoanInProgress -> {
                                        // Both the initiated and the in-progress states mean the
                                        // redemption has not settled yet.
                                        CashbackRedemptionResult.Pending
                                    }
                                    is CashbackRedemptionTransactionStatus.LoanAdjusted -> {
                                        // The amount reported comes from the status, not from the
                                        // requested cashbackAmount.
                                        CashbackRedemptionResult.Completed(status.cashbackRedeemed)
                                    }
                                    is CashbackRedemptionTransactionStatus.RedemptionFailed -> {
                                        // A failed redemption still comes back as a Success
                                        // request; only request errors become RequestResult.Error.
                                        CashbackRedemptionResult.Failed
                                    }
                                }
                            )
                        }
                        is RequestResult.Error -> {
                            // Only the throwable is carried into the new Error.
                            RequestResult.Error(it.throwable)
                        }
                    }
                }
            }

            is RequestResult.Error -> {
                // The same error instance is returned without wrapping it again.
                walletResult
            }
        }
    }
}
