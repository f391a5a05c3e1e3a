package injection

import co.fentetia.loan.ui.acceptance.customdate.installmentloans.loanreview.InstallmentLoansLoanReviewActivity
import di.InstallmentLoansComponent

/** The loan review's graph: the installment loans' screens' component (in no file; written from the review's call). */
object InjectorProvider {
    fun provide(activity: InstallmentLoansLoanReviewActivity) = InstallmentLoansComponent.of(activity)
}
