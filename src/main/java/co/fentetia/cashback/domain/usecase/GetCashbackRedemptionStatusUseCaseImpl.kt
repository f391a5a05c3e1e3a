/*
 * Works out an account's cashback redemption status by fetching the wallet details, recovering the
 * wallet signer or starting wallet creation where needed, and then looking up the cashback
 * redemption transaction. execute handles the wallet states, and only a created or recovered
 * wallet reaches determineRedemptionStatus. That method combines the transaction status with the
 * wallet's balance and visibility to build a CashbackRedemptionStatus. Wallet creation runs on the
 * injected CoroutineScope, and execute does not wait for it to finish.
 */
package co.fentetia.cashback.domain.usecase

import co.fentetia.cashback.domain.model.CashbackBalance
import co.fentetia.cashback.domain.model.CashbackRedemptionStatus
import co.fentetia.cashback.domain.model.CashbackRedemptionStatus.CashbackAvailable
import co.fentetia.cashback.domain.model.CashbackRedemptionStatus.CashbackRedemptionCompleted
import co.fentetia.cashback.domain.model.CashbackRedemptionStatus.CashbackRedemptionPending
import co.fentetia.cashback.domain.model.CashbackRedemptionStatus.NotEligible
import co.fentetia.cashback.domain.model.RedemptionExperience
import co.fentetia.common.core.data.network.RequestResult.Error
import co.fentetia.common.core.data.network.RequestResult.Success
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.crypto.domain.model.CashbackRedemptionTransactionStatus
import co.fentetia.crypto.domain.model.CryptoTransaction.CashbackRedemption
import co.fentetia.crypto.domain.model.WalletDetails
import co.fentetia.crypto.domain.model.WalletDetails.WalletCreated
import co.fentetia.crypto.domain.usecase.CreateWalletUseCase
import co.fentetia.crypto.domain.usecase.GetCryptoTransactionStatusUseCase
import co.fentetia.crypto.domain.usecase.GetWalletDetailsUseCase
import co.fentetia.crypto.domain.usecase.RecoverWalletSignerUseCase
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Anvil contributes this class as the binding for GetCashbackRedemptionStatusUseCase in the
 * ActivityScope graph, so injecting the interface there yields this implementation.
 */
@ContributesBinding(ActivityScope::class, GetCashbackRedemptionStatusUseCase::class)
class GetCashbackRedemptionStatusUseCaseImpl @Inject constructor(
  private val walletDetailsUseCase: GetWalletDetailsUseCase,
  private val cryptoTransactionStatusUseCase: GetCryptoTransactionStatusUseCase,
  private val createWalletUseCase: CreateWalletUseCase,
  private val recoverWalletSignerUseCase: RecoverWalletSignerUseCase,
  private val coroutineScope: CoroutineScope
) : GetCashbackRedemptionStatusUseCase {

  /**
   * Every failure along the wallet path resolves to NotEligible rather than throwing: a wallet
   * lookup Error, a failed recovery, a wallet not yet created, or no wallet needed. The account
   * id is passed unchanged into the transaction lookup.
   */
  override suspend fun execute(cashbackAvailableInPaisa: Long): CashbackRedemptionStatus {
    return when (val walletStatus = walletDetailsUseCase.execute()) {
      is Success -> {
        when (val wallet = walletStatus.data) {
          is WalletDetails.WalletCreated -> {
            determineRedemptionStatus(wallet, cashbackAvailableInPaisa)
          }
          is WalletDetails.WalletRecoveryRequired -> {
            // On success, recovery returns a WalletCreated, which then goes through the same
            // status mapping as a wallet that already existed.
            when (val recoverWallet = recoverWalletSignerUseCase.execute(wallet)) {
              is Success -> {
                determineRedemptionStatus(recoverWallet.data, cashbackAvailableInPaisa)
              }
              is Error -> {
                NotEligible
              }
            }
          }
          is WalletDetails.WalletCreationRequired -> {
            // The exception is only logged and never thrown, so callers still get a NotEligible
            // value.
            val exception = IllegalStateException("Wallet creation is required but not yet completed.")
            Logger.logException(this, exception, null)
            // Creation is launched without being awaited, so this call returns NotEligible at
            // once, and any outcome of createWalletUseCase is not seen by this call.
            coroutineScope.launch {
              createWalletUseCase.execute()
            }
            NotEligible
          }
          is WalletDetails.WalletNotRequired -> NotEligible
        }
      }
      is Error -> {
        NotEligible
      }
    }
  }

  private suspend fun determineRedemptionStatus(
    wallet: WalletCreated,
    cashbackAvailableInPaisa: Long
  ): CashbackRedemptionStatus {
    // A visible wallet gets the WALLET experience, and a hidden one gets CASHBACK. For example,
    // isVisibleToUser false gives RedemptionExperience.CASHBACK in every status built below.
    val redemptionExperience =
      if (wallet.isVisibleToUser) RedemptionExperience.WALLET else RedemptionExperience.CASHBACK
    val redemptionStatus =
      cryptoTransactionStatusUseCase.getTransactionStatus(
        CashbackRedemption(
          accountId = cashbackAvailableInPaisa
        )
      )
    // Every branch builds its CashbackBalance from walletBalance.balance as the crypto amount and
    // walletBalance.convertedBalance as the fiat amount.
    return when (redemptionStatus) {
      is Success -> {
        when (val cryptoRedemptionStatus = redemptionStatus.data) {
          is CashbackRedemptionTransactionStatus -> {
            // Initiated and TransferToLoanInProgress share one branch. LoanAdjusted is the only
            // state that carries a redeemed amount.
            when (cryptoRedemptionStatus) {
              is CashbackRedemptionTransactionStatus.Initiated,
              is CashbackRedemptionTransactionStatus.TransferToLoanInProgress -> {
                // Both in-flight states report pending with the wallet's current balance and
                // attach no redeemed amount.
                CashbackRedemptionPending(
                  cashbackBalance = CashbackBalance(
                    amountInCrypto = wallet.walletBalance.balance,
                    amountInFiat = wallet.walletBalance.convertedBalance
                  ),
                  experience = redemptionExperience
                )
              }
              is CashbackRedemptionTransactionStatus.LoanAdjusted -> {
                // Completed carries the amount redeemed from the transaction, along with the
                // balance still held in the wallet.
                CashbackRedemptionCompleted(
                  cashbackRedeemed = cryptoRedemptionStatus.cashbackRedeemed,
                  cashbackBalance = CashbackBalance(
                    amountInCrypto = wallet.walletBalance.balance,
                    amountInFiat = wallet.walletBalance.convertedBalance
                  ),
                  experience = redemptionExperience
                )
              }
              // a failed redemption is still reported as pending
              is CashbackRedemptionTransactionStatus.RedemptionFailed -> {
                CashbackRedemptionPending(
                  cashbackBalance = CashbackBalance(
                    amountInCrypto = wallet.walletBalance.balance,
                    amountInFiat = wallet.walletBalance.convertedBalance
                  ),
                  experience = redemptionExperience
                )
              }
            }
          }
          else -> {
            // This exception is not caught in execute, so it propagates to the caller instead of
            // being mapped to NotEligible.
            throw IllegalArgumentException(
              "Transaction status must be of type CashbackRedemptionStatus, but was ${cryptoRedemptionStatus::class}"
            )
          }
        }
      }
      is Error -> {
          // A failed transaction lookup is treated as having no redemption on record, so the
          // wallet's balance is reported as available. For example, a hidden wallet plus a lookup
          // Error yields CashbackAvailable with experience CASHBACK.
          CashbackAvailable(
          cashbackBalance = CashbackBalance(
            amountInCrypto = wallet.walletBalance.balance,
            amountInFiat = wallet.walletBalance.convertedBalance
          ),
          experience = redemptionExperience
        )
      }
    }
  }
}
