/*
 * Defines the contract for loading a loan's repayment card data as a y of RepaymentData.
 */
package co.fentetia.legacy.cards.loan.repayment.domain

import co.fentetia.legacy.cards.loan.repayment.domain.model.RepaymentData
import m.b.y

interface LoanRepaymentCardRepository {
  fun getCardData(): y<RepaymentData>
}
