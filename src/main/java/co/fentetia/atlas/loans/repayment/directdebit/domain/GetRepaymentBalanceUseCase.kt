/*
 * Declares no methods; it only nests Data, which groups the outstanding, remaining and repayment
 * Money amounts.
 */
package co.fentetia.atlas.loans.repayment.directdebit.domain

import co.fentetia.common.core.domain.models.Money

public interface GetRepaymentBalanceUseCase {
  public data class Data(
    val outstandingBalance: Money,
    val remainingBalance: Money,
    val repaymentAmount: Money
  )
}
