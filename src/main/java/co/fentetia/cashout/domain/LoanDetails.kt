/*
 * A CashoutType for a loan, with its id, total amount and a target repayment day that defaults to
 * 0.
 */
package co.fentetia.cashout.domain

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable

data class LoanDetails(val loanId: Long, val totalAmount: Money, val targetRepaymentDay: Int = 0) : CashoutType, Serializable
