package co.fentetia.loan.ui.acceptance.customdate.installmentloans.loanreview

import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.loan.domain.acceptance.models.KycInfo
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.customdate.models.LoanReviewUiData

/** The installment loan's review, as its presenter drives it. */
interface InstallmentLoansLoanReviewView : ProgressIndicator {
    fun setConfirmButtonEnabled(isEnabled: Boolean)
    fun showLoanReview(loanReviewUiData: LoanReviewUiData)
    fun finish()
}

interface InstallmentLoansLoanReviewContract {
    fun initialize(loanTerm: LoanTerm, kycInfo: KycInfo?, loanTermsParams: LoanTermsParams)
    fun onSpanLinkClicked(linkType: String)
    fun onTermsCheckedChanged(termsAccepted: Boolean)
    fun onNavigateBack()
    fun onConfirmClicked()
}
