/*
 * Pairs one repayment's Money amount with the Date on which it was made.
 */
package co.fentetia.atlas.loans.core.rails.domain.model

import co.fentetia.common.core.domain.models.Money
import java.util.Date

data class RepaymentTransaction(val repaymentAmount: Money, val repaymentDate: Date)
