/*
 * Builds a LoanVerifyingKYC for the VERIFYING_KYC status using only the six shared fields from the
 * LoanFactory base.
 */
package co.fentetia.atlas.loans.core.loans.data.mapping

import co.fentetia.atlas.loans.core.loans.data.responses.LoansResponseAtlas
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanVerifyingKYC

internal class LoanVerifyingKYCFactory(atlas: LoansResponseAtlas.LoanResponseDataAtlas): LoanFactory<LoanVerifyingKYC>(atlas)
{
    /**
     * Each create() call returns a new model, and the factory adds no fields beyond what its base
     * exposes.
     */
    override fun create(): Loan =
        LoanVerifyingKYC(
            loanApplicationId = loanApplicationId,
            requiredSurveys = requiredSurveys,
            deviceDataUploadInfo = androidData,
            isPendingUserAction = isPendingUserAction,
            isCreditConsentRequired = isCreditConsentRequired,
            previousLoanDisbursedCount = previousLoanDisbursedCount,
        )
}
