/*
 * Builds a LoanDisbursing domain loan from one response data record using the lazily checked
 * fields inherited from LoanFactory.
 */
package co.fentetia.atlas.loans.core.loans.data.mapping

import co.fentetia.atlas.loans.core.loans.data.responses.LoansResponseAtlas
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanDisbursing

internal class LoanDisbursingFactory(atlas: LoansResponseAtlas.LoanResponseDataAtlas) : LoanFactory<LoanDisbursing>(atlas) {
    /**
     * Besides the six shared fields it passes the selected term id and principal through as
     * possibly null values, so a record without a chosen term still maps; no date or Money field
     * is read.
     */
    override fun create(): Loan {
        return LoanDisbursing(
            loanApplicationId = loanApplicationId,
            requiredSurveys = requiredSurveys,
            deviceDataUploadInfo = androidData,
            isPendingUserAction = isPendingUserAction,
            isCreditConsentRequired = isCreditConsentRequired,
            previousLoanDisbursedCount = previousLoanDisbursedCount,
            selectedTermId = selectedTermId,
            selectedTermPrincipal = selectedTermPrincipal,
            isPricingTest = isPricingTest,
        )
    }
}
