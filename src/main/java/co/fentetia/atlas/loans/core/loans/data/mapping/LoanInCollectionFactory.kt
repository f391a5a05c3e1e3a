/*
 * Builds a LoanInCollection for the COLLECTIONS status from the shared loan fields plus repayment
 * figures read from the LoanFactory base.
 */
package co.fentetia.atlas.loans.core.loans.data.mapping

import co.fentetia.atlas.loans.core.loans.data.responses.LoansResponseAtlas
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInCollection

internal class LoanInCollectionFactory(atlas: LoansResponseAtlas.LoanResponseDataAtlas): LoanFactory<LoanInCollection>(atlas)
{
    /**
     * Unlike the grace-period and repayment factories, it passes no nextActionDate, so only the
     * due date, balance, principal and selected term reach the model.
     */
    override fun create(): Loan =
        LoanInCollection(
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
