package co.fentetia.atlas.loans.core.loans.domain

import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.RepaymentWindowDetail
import reactive.Maybe
import reactive.Single

/**
 * Implemented by LoansRepoAtlasImpl; declares the members that its callers use.
 */
interface LoansRepoAtlas {
    fun getLoans(): Maybe<Loan>
    fun getCurrentRepaymentWindowDetail(loanId: Long): Single<RepaymentWindowDetail>
    fun getOffersForLoan(loanId: Long): Single<List<*>>
}
