/*
 * Maps an offer list to the captured loan cast to LoanApproved; the result does not depend on the
 * list's contents.
 */
package co.fentetia.atlas.home.presentation.delegates

import co.fentetia.atlas.loans.core.loans.approval.domain.model.Offer
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanApproved

private class LoanApprovedCaster(private val loan: Loan) : Function1<List<Offer>, LoanApproved> {
    override fun invoke(it: List<Offer>): LoanApproved {
        // Throws ClassCastException if the loan is another subtype.
        return loan as LoanApproved
    }
}
