/*
 * Builds a LoanThirdPartyCancelled for the CANCELLED_THIRD_PARTY status from the six shared fields
 * read through the LoanFactory base.
 */
package co.fentetia.atlas.loans.core.loans.data.mapping

import co.fentetia.atlas.loans.core.loans.data.responses.LoansResponseAtlas
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanThirdPartyCancelled

internal class LoanThirdPartyCancelledFactory(atlas: LoansResponseAtlas.LoanResponseDataAtlas): LoanFactory<LoanThirdPartyCancelled>(atlas)
{
    /**
     * It carries the same fields as the repaid and KYC factories; unlike the rejected factory, it
     * copies no closure metadata.
     */
    override fun create(): Loan =
        LoanThirdPartyCancelled(
            loanApplicationId = loanApplicationId,
            requiredSurveys = requiredSurveys,
            deviceDataUploadInfo = androidData,
            isPendingUserAction = isPendingUserAction,
            isCreditConsentRequired = isCreditConsentRequired,
            previousLoanDisbursedCount = previousLoanDisbursedCount,
        )
}
