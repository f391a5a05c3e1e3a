/*
 * Maps a RepaymentWindowDetail to the captured loan; the result does not depend on the detail, so
 * the caller gets the same Loan instance back.
 */
package co.fentetia.atlas.home.presentation.delegates

import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.RepaymentWindowDetail

private class ReturnLoanFunction(
    private val loan: Loan,
) : Function1<RepaymentWindowDetail, Loan> {
    override fun invoke(
        it: RepaymentWindowDetail,
    ): Loan {
        return loan
    }
}
