/*
 * Builds a LoanInLatePeriod for the LATE status from the shared fields plus the due date, balance,
 * principal and selected term read through the LoanFactory base.
 */
package co.fentetia.atlas.loans.core.loans.data.mapping

import co.fentetia.atlas.loans.core.loans.data.responses.LoansResponseAtlas
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInLatePeriod

internal class LoanInLatePeriodFactory(atlas: LoansResponseAtlas.LoanResponseDataAtlas): LoanFactory<LoanInLatePeriod>(atlas)
{
    /**
     * Unlike the grace-period factory, it passes no nextActionDate, so a next action date in the
     * response does not reach late loans.
     */
    override fun create(): Loan =
        LoanInLatePeriod(
            loanApplicationId = loanApplicationId,
            requiredSurveys = requiredSurveys,
            deviceDataUploadInfo = androidData,
            isPendingUserAction = isPendingUserAction,
            isCreditConsentRequired = isCreditConsentRequired,
            previousLoanDisbursedCount = previousLoanDisbursedCount,
            loanDueOn = loanDueOn,
            loanBalance = loanBalance,
            principalAmount = principalAmount,
            selectedTermId = selectedTermId,
        )
}
