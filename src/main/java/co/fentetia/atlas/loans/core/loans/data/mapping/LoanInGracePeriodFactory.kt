/*
 * Builds a LoanInGracePeriod, chosen for the PAST_DUE status. It takes the shared loan fields plus
 * the due date, balance, principal, next action date and selected term held by the LoanFactory
 * base.
 */
package co.fentetia.atlas.loans.core.loans.data.mapping

import co.fentetia.atlas.loans.core.loans.data.responses.LoansResponseAtlas
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInGracePeriod

internal class LoanInGracePeriodFactory(atlas: LoansResponseAtlas.LoanResponseDataAtlas): LoanFactory<LoanInGracePeriod>(atlas)
{

    /**
     * It passes the same fields as the repayment factory except isPricingTest, which this model
     * does not receive.
     */
    override fun create(): Loan =
        LoanInGracePeriod(
            loanApplicationId = loanApplicationId,
            requiredSurveys = requiredSurveys,
            deviceDataUploadInfo = androidData,
            isPendingUserAction = isPendingUserAction,
            isCreditConsentRequired = isCreditConsentRequired,
            previousLoanDisbursedCount = previousLoanDisbursedCount,
            loanDueOn = loanDueOn,
            loanBalance = loanBalance,
            principalAmount = principalAmount,
            nextActionDate = nextActionDate,
            selectedTermId = selectedTermId,
        )
}
