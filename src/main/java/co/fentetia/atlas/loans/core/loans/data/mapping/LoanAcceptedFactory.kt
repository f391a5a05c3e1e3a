/*
 * Builds a LoanAccepted domain loan from one response data record using the lazily checked fields
 * inherited from LoanFactory.
 */
package co.fentetia.atlas.loans.core.loans.data.mapping

import co.fentetia.atlas.loans.core.loans.data.responses.LoansResponseAtlas
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanAccepted

internal class LoanAcceptedFactory(atlas: LoansResponseAtlas.LoanResponseDataAtlas) : LoanFactory<LoanAccepted>(atlas) {

    /**
     * Reads only the six shared fields, so a null due date or balance in the record does not
     * matter here; a null application id, pending flag or device-upload field throws
     * IllegalArgumentException.
     */
    override fun create(): Loan {
        return LoanAccepted(
            loanApplicationId = loanApplicationId,
            requiredSurveys = requiredSurveys,
            deviceDataUploadInfo = androidData,
            isPendingUserAction = isPendingUserAction,
            isCreditConsentRequired = isCreditConsentRequired,
            previousLoanDisbursedCount = previousLoanDisbursedCount,
        )
    }
}
