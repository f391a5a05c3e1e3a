/*
 * Declares a suspend step over a loan in repayment and its aggregated status info, returning
 * nothing.
 */
package co.fentetia.atlas.home.domain

import co.fentetia.atlas.home.presentation.model.AggregatedLoanStatusInfo
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInRepayment

interface GetAggregatedLoanStatusInfoForLoanInRepaymentUseCase {

    suspend fun get(
        loan: LoanInRepayment,
        aggregatedLoanInfo: AggregatedLoanStatusInfo
    )
}
