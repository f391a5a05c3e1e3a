package co.fentetia.atlas.loans.core.mapper

import co.fentetia.atlas.loans.core.loans.domain.model.Loan

/**
 * Maps full loan data into loan status.
 */
interface LoanToLoanStatusMapper {
    fun toLoanStatus(loan: Loan?): Loan.LoanStatus?
}
