/*
 * Decides which repayment flow to offer. When the repay-account experiment is off, it returns the
 * standard flow at once. Otherwise it fetches the wallet account and returns a wallet repayment
 * only for an active account with a positive available balance. An ApiResult.Failure from the
 * lookup is mapped to the standard flow rather than passed on as an error.
 */
package co.fentetia.legacy.cards.loan.repayment.domain

import co.fentetia.api.client.wallet.model.AccountApiError
import co.fentetia.common.core.domain.models.isGreaterThanZero
import co.fentetia.legacy.cards.loan.datasource.WalletRepository
import co.fentetia.legacy.repay.experiment.RepayAccountExperiment
import co.fentetia.wallet.account.domain.model.Account
import co.fentetia.wallet.account.domain.model.ActiveAccount
import javax.inject.Inject
import m.b.y
import result.ApiResult

class RepaymentUseCasesImpl @Inject constructor(
  private val walletRepository: WalletRepository,
  private val repayAccountExperimentProvider: RepayAccountExperiment
) : RepaymentUseCases {

  override fun evaluatePaymentFlow(): y<RepaymentUseCases.Result> {
    // The experiment flag is read on every call, not at construction, so a change in the flag
    // affects the next evaluation.
    return if (repayAccountExperimentProvider.isEnabled()) {
      fetchWallet()
    } else {
      io.reactivex.Single.just(RepaymentUseCases.StandardRepayment)
    }
  }

  override fun isAccountValidForRepaymentSelector(account: Account): Boolean {
    // Only an ActiveAccount with a balance above zero qualifies. A zero balance or any other
    // account type gives false.
    return when (account) {
      is ActiveAccount -> account.availableBalance.isGreaterThanZero()
      else -> false
    }
  }

  private fun fetchWallet(): y<RepaymentUseCases.Result> =
    walletRepository.getWalletAccount().map { response ->
      when (response) {
        is ApiResult.Success -> {
          val account: Account = response.data
          when {
            // The cast relies on the check above, which returns true only for ActiveAccount.
            isAccountValidForRepaymentSelector(account) -> walletRepayment(account as ActiveAccount)
            else -> RepaymentUseCases.StandardRepayment
          }
        }

        is ApiResult.Failure -> {
          val error: AccountApiError = response.error
          RepaymentUseCases.StandardRepayment
        }
      }
    }

  private fun walletRepayment(activeAccount: ActiveAccount): RepaymentUseCases.WalletRepayment {
    return RepaymentUseCases.WalletRepayment(activeAccount.standardizedAccountId, activeAccount.availableBalance)
  }
}
