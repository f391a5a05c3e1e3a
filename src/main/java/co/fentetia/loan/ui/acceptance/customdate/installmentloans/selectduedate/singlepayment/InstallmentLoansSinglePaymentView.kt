package co.fentetia.loan.ui.acceptance.customdate.installmentloans.selectduedate.singlepayment

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.customdate.models.LoanTermUi

/** The one-payment tab of the installment loans' date screen. */
interface InstallmentLoansSinglePaymentView : ProgressIndicator {
    fun displayAvailableTerms(days: List<LoanTermUi>, selectedTerm: LoanTermUi)
    fun displayTermDetails(term: LoanTermUi, dueDate: String)
    fun showRecommendation(recommendation: String?): String?
    fun setLoanAmountEditVisible(isEnabled: Boolean)
    fun setConfirmEnabled(isEnabled: Boolean)
}

interface InstallmentLoansSinglePaymentContract {
    val view: InstallmentLoansSinglePaymentView
    fun onOfferLoaded(offer: LoanOffer, amounts: List<Money>, loanTermsParams: LoanTermsParams)
    fun onTermSelected(termId: Int)
    fun onChangeAmountClicked()
    fun onAmountInfoClicked()
    fun onConfirmClicked()
}
