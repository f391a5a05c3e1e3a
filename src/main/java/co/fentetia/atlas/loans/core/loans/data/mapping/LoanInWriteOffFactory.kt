/*
 * Builds a LoanInWriteOff, chosen for the FULL_DEFAULT status, from the shared fields plus the due
 * date, balance and principal.
 */
package co.fentetia.atlas.loans.core.loans.data.mapping

import co.fentetia.atlas.loans.core.loans.data.responses.LoansResponseAtlas
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInWriteOff

internal class LoanInWriteOffFactory(atlas: LoansResponseAtlas.LoanResponseDataAtlas): LoanFactory<LoanInWriteOff>(atlas)
{
    /**
     * Unlike the collection and late factories, it passes no selectedTermId. The argument order
     * differs from the other factories, but named arguments make that harmless.
     */
    override fun create(): Loan =
        LoanInWriteOff(
            loanApplicationId = loanApplicationId,
            requiredSurveys = requiredSurveys,
            deviceDataUploadInfo = androidData,
            isPendingUserAction = isPendingUserAction,
            isCreditConsentRequired = isCreditConsentRequired,
            loanDueOn = loanDueOn,
            loanBalance = loanBalance,
            previousLoanDisbursedCount = previousLoanDisbursedCount,
            principalAmount = principalAmount,
        )
}
