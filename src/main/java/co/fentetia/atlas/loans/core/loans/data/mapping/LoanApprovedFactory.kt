/*
 * Builds a LoanApproved domain loan from one response data record using the lazily checked fields
 * inherited from LoanFactory.
 */
package co.fentetia.atlas.loans.core.loans.data.mapping

import co.fentetia.atlas.loans.core.loans.data.responses.LoansResponseAtlas
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanApproved

internal class LoanApprovedFactory(atlas: LoansResponseAtlas.LoanResponseDataAtlas) : LoanFactory<LoanApproved>(atlas) {

    /**
     * Reads the six shared fields plus the pricing-test flag; a null application id, pending flag
     * or device-upload field throws IllegalArgumentException, while due date and money fields are
     * never read.
     */
    override fun create(): Loan {
        return LoanApproved(
            loanApplicationId = loanApplicationId,
            requiredSurveys = requiredSurveys,
            deviceDataUploadInfo = androidData,
            isPendingUserAction = isPendingUserAction,
            isCreditConsentRequired = isCreditConsentRequired,
            previousLoanDisbursedCount = previousLoanDisbursedCount,
            isPricingTest = isPricingTest!!,
        )
    }
}
