/*
 * Stores a non-empty offer list on the captured loan; a loan that is not LoanApproved throws
 * ClassCastException.
 */
package co.fentetia.atlas.home.presentation.delegates

import co.fentetia.atlas.loans.core.loans.approval.domain.model.Offer
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanApproved

private class SetOffersAction(private val loan: Loan) : Function1<List<Offer>, Unit> {
    override fun invoke(list: List<Offer>) {
        // An empty list throws IllegalArgumentException before any cast or assignment.
        require(list.isNotEmpty()) { "Offer list cant be empty" }
        (loan as LoanApproved).offers = list
    }
}
