/*
 * Builds a LoanRejected. This is the only factory here that needs a value from outside the atlas:
 * the cool-down end date, which the producer requires to be non-null.
 */
package co.fentetia.atlas.loans.core.loans.data.mapping

import co.fentetia.atlas.loans.core.loans.data.responses.LoansResponseAtlas
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanRejected
import java.util.Date

/**
 * coolDownEndDate is non-null by type. It reaches the model as coolDownExpireDate, alongside
 * rejectedDate and closureMetadata from the base.
 */
internal class LoanRejectedFactory(atlas: LoansResponseAtlas.LoanResponseDataAtlas, val coolDownEndDate: Date) : LoanFactory<LoanRejected>(atlas)
{
    override fun create(): Loan =
        LoanRejected(
            loanApplicationId = loanApplicationId,
            requiredSurveys = requiredSurveys,
            deviceDataUploadInfo = androidData,
            isPendingUserAction = isPendingUserAction,
            isCreditConsentRequired = isCreditConsentRequired,
            previousLoanDisbursedCount = previousLoanDisbursedCount,
            rejectedDate = rejectedDate,
            closureMetadata = closureMetadata,
            coolDownExpireDate = coolDownEndDate,
        )
}
