package co.fentetia.atlas.loans.repayment.howtorepay.domain

import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import io.reactivex.Single

/**
 * The user's current loan. ActivityScope binds it to GetCurrentLoanUseCaseImpl.
 */
interface GetCurrentLoanUseCase {
    fun getCurrentLoan(): Single<Loan>
}
