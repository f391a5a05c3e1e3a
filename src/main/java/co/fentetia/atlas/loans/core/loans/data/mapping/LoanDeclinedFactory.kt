/*
 * Builds a LoanDeclined domain loan from one response data record using the lazily checked fields
 * inherited from LoanFactory.
 */
package co.fentetia.atlas.loans.core.loans.data.mapping

import co.fentetia.atlas.loans.core.loans.data.responses.LoansResponseAtlas
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanDeclined

internal class LoanDeclinedFactory(atlas: LoansResponseAtlas.LoanResponseDataAtlas) : LoanFactory<LoanDeclined>(atlas) {
    /**
     * Reads only the six shared fields, so a null rejection date or balance does not matter here;
     * a null application id, pending flag or device-upload field throws IllegalArgumentException.
     */
    override fun create(): Loan {
        return LoanDeclined(
            loanApplicationId = loanApplicationId,
            requiredSurveys = requiredSurveys,
            deviceDataUploadInfo = androidData,
            isPendingUserAction = isPendingUserAction,
            isCreditConsentRequired = isCreditConsentRequired,
            previousLoanDisbursedCount = previousLoanDisbursedCount,
        )
    }
}
