/*
 * Defines how callers choose a repayment path. The choice is either a plain standard repayment or
 * a wallet repayment that carries the wallet account id and its available balance.
 */
package co.fentetia.legacy.cards.loan.repayment.domain

import co.fentetia.common.core.domain.models.Money
import co.fentetia.wallet.account.domain.model.Account
import m.b.y

interface RepaymentUseCases {
  sealed interface Result
  object StandardRepayment : Result
  data class WalletRepayment(
    val accountId: String,
    val availableBalance: Money,
  ) : Result

  fun evaluatePaymentFlow(): y<Result>
  fun isAccountValidForRepaymentSelector(account: Account): Boolean
}
