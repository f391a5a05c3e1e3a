/*
 * Contract for loan data: createLoan yields a single Loan through Single, while both getters
 * return Observables of Loan.
 */
package co.fentetia.atlas.loans.core.loanflow

import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import io.reactivex.Observable
import io.reactivex.Single

interface LoanFlowInteractor {
    fun createLoan(): Single<Loan>
    fun getCurrentLoan(): Observable<Loan>
    fun getCurrentLoanWithExtraInformation(): Observable<Loan>
}
