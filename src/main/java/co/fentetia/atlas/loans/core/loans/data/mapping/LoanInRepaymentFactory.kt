/*
 * Builds a LoanInRepayment for the REPAYMENT status. It copies the widest set of fields of these
 * factories, adding isPricingTest to the due date, balance, principal, next action date and
 * selected term.
 */
package co.fentetia.atlas.loans.core.loans.data.mapping

import co.fentetia.atlas.loans.core.loans.data.responses.LoansResponseAtlas
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInRepayment

internal class LoanInRepaymentFactory(atlas: LoansResponseAtlas.LoanResponseDataAtlas): LoanFactory<LoanInRepayment>(atlas)
{
    /**
     * Each named argument reads an inherited LoanFactory property of the same name, except
     * deviceDataUploadInfo, which is fed from androidData.
     */
    override fun create(): Loan =
        LoanInRepayment(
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
            isPricingTest = isPricingTest
        )
}
