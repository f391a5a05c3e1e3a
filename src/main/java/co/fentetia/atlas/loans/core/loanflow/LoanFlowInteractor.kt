package co.fentetia.atlas.loans.core.loanflow

import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import io.reactivex.Observable

interface LoanFlowInteractor {
    fun getCurrentLoan(): Observable<Loan>
    fun getCurrentLoanWithExtraInformation(): Observable<Loan>
}
