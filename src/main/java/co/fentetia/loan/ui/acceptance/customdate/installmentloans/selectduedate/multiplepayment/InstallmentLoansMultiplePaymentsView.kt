package co.fentetia.loan.ui.acceptance.customdate.installmentloans.selectduedate.multiplepayment

import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.core.domain.models.Money
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.customdate.models.LoanTermUi

/** The several-payments tab of the installment loans' date screen. */
interface InstallmentLoansMultiplePaymentsView : LifecycleOwner {
    fun showLoanTerms(terms: List<LoanTermUi>)
}

interface MultiplePaymentsPresenter {
    val view: InstallmentLoansMultiplePaymentsView
    fun onOfferLoaded(offer: LoanOffer, amounts: List<Money>, loanTermsParams: LoanTermsParams)
    fun onTermSelected(loanTermUi: LoanTermUi)
    fun onChangeAmountClicked()
    fun onAmountChangeRequested()
}
