/*
 * Builds a LoanDisbursed domain loan from one response data record, the variant that also carries
 * due date, balance and principal.
 */
package co.fentetia.atlas.loans.core.loans.data.mapping

import co.fentetia.atlas.loans.core.loans.data.responses.LoansResponseAtlas
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanDisbursed

internal class LoanDisbursedFactory(atlas: LoansResponseAtlas.LoanResponseDataAtlas) : LoanFactory<LoanDisbursed>(atlas) {
    /**
     * Due date, balance and principal must all be non-null in the record or their lazy checks
     * throw IllegalArgumentException; balance and principal are converted to Money, while the
     * selected term id may stay null.
     */
    override fun create(): Loan {
        return LoanDisbursed(
            loanApplicationId = loanApplicationId,
            requiredSurveys = requiredSurveys,
            deviceDataUploadInfo = androidData,
            isPendingUserAction = isPendingUserAction,
            isCreditConsentRequired = isCreditConsentRequired,
            previousLoanDisbursedCount = previousLoanDisbursedCount,
            loanDueOn = loanDueOn,
            loanBalance = loanBalance,
            principalAmount = principalAmount,
            isPricingTest = isPricingTest!!,
            selectedTermId = selectedTermId,
        )
    }
}
