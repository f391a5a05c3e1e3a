/*
 * Builds a LoanInApplication for the APPLICATION status, copying only the six fields that every
 * factory here passes.
 */
package co.fentetia.atlas.loans.core.loans.data.mapping

import co.fentetia.atlas.loans.core.loans.data.responses.LoansResponseAtlas
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInApplication

internal class LoanInApplicationFactory(atlas: LoansResponseAtlas.LoanResponseDataAtlas): LoanFactory<LoanInApplication>(atlas)
{
    /**
     * Values are read from properties inherited from LoanFactory, which receives the atlas; the
     * base's androidData is passed under the domain name deviceDataUploadInfo.
     */
    override fun create(): Loan = LoanInApplication(
            loanApplicationId = loanApplicationId,
            requiredSurveys = requiredSurveys,
            deviceDataUploadInfo = androidData,
            isPendingUserAction = isPendingUserAction,
            isCreditConsentRequired = isCreditConsentRequired,
            previousLoanDisbursedCount = previousLoanDisbursedCount,
    )
}
