/*
 * Builds a LoanInScoring for the SCORING status with only the six shared fields from the
 * LoanFactory base.
 */
package co.fentetia.atlas.loans.core.loans.data.mapping

import co.fentetia.atlas.loans.core.loans.data.responses.LoansResponseAtlas
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInScoring

internal class LoanInScoringFactory(atlas: LoansResponseAtlas.LoanResponseDataAtlas) : LoanFactory<LoanInScoring>(atlas)
{
    /**
     * Each create() call returns a new instance; the class declares no fields of its own beyond
     * what its base holds.
     */
    override fun create(): Loan =
        LoanInScoring(
            loanApplicationId = loanApplicationId,
            requiredSurveys = requiredSurveys,
            deviceDataUploadInfo = androidData,
            isPendingUserAction = isPendingUserAction,
            isCreditConsentRequired = isCreditConsentRequired,
            previousLoanDisbursedCount = previousLoanDisbursedCount,
        )
}
