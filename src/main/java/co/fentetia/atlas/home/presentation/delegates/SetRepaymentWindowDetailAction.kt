/*
 * Writes each received RepaymentWindowDetail into the captured loan's
 * currentRepaymentWindowDetail, replacing the previous one; a loan that is not a PayableLoan
 * throws ClassCastException.
 */
package co.fentetia.atlas.home.presentation.delegates

import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.PayableLoan
import co.fentetia.atlas.loans.core.loans.domain.model.RepaymentWindowDetail

private class SetRepaymentWindowDetailAction(private val loan: Loan) : Function1<RepaymentWindowDetail, Unit> {
    override fun invoke(detail: RepaymentWindowDetail) {
        (loan as PayableLoan).currentRepaymentWindowDetail = detail
    }
}
