package co.fentetia.atlas.loans.core.loans.domain

import co.fentetia.atlas.loans.core.loans.approval.domain.model.Offer
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.RepaymentWindowDetail
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * The user's current loan, its repayment window and its offers, as the loan flow reads them.
 */
interface LoansRepoAtlas {
    fun getLoans(): Maybe<Loan>

    fun createLoan(): Single<Loan>

    fun getCurrentRepaymentWindowDetail(loanId: Long): Single<RepaymentWindowDetail>

    fun getOffersForLoan(loanId: Long): Single<List<Offer>>
}
