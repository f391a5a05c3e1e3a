/*
 * Builds a LoanInDataProcessing for the APPLICATION_DATA_PROCESSING status, using only the shared
 * identity, survey, device-data and consent fields from the LoanFactory base.
 */
package co.fentetia.atlas.loans.core.loans.data.mapping

import co.fentetia.atlas.loans.core.loans.data.responses.LoansResponseAtlas
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInDataProcessing

internal class LoanInDataProcessingFactory(atlas: LoansResponseAtlas.LoanResponseDataAtlas) : LoanFactory<LoanInDataProcessing>(atlas)
{
    /**
     * No amounts or dates are copied, and androidData from the base is renamed to
     * deviceDataUploadInfo.
     */
    override fun create(): Loan = LoanInDataProcessing(
            loanApplicationId = loanApplicationId,
            requiredSurveys = requiredSurveys,
            deviceDataUploadInfo = androidData,
            isPendingUserAction = isPendingUserAction,
            isCreditConsentRequired = isCreditConsentRequired,
            previousLoanDisbursedCount = previousLoanDisbursedCount,
    )
}
