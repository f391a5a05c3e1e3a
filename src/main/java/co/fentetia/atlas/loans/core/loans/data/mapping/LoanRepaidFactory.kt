/*
 * Builds a LoanRepaid for the REPAID status carrying only the six shared fields; no balance or
 * dates are copied.
 */
package co.fentetia.atlas.loans.core.loans.data.mapping

import co.fentetia.atlas.loans.core.loans.data.responses.LoansResponseAtlas
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanRepaid

internal class LoanRepaidFactory(atlas: LoansResponseAtlas.LoanResponseDataAtlas): LoanFactory<LoanRepaid>(atlas)
{
    /**
     * Fields come from LoanFactory properties, with androidData passed as deviceDataUploadInfo.
     */
    override fun create(): Loan =
        LoanRepaid(
            loanApplicationId = loanApplicationId,
            requiredSurveys = requiredSurveys,
            deviceDataUploadInfo = androidData,
            isPendingUserAction = isPendingUserAction,
            isCreditConsentRequired = isCreditConsentRequired,
            previousLoanDisbursedCount = previousLoanDisbursedCount,
        )
}
