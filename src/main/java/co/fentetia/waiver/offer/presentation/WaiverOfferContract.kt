package co.fentetia.waiver.offer.presentation

import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.presentation.mvp.MvpView2
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.legacy.loan.loanterms.domain.model.LegalTerm
import co.fentetia.legacy.loan.loanterms.domain.model.LoanFee

/** The waiver offer screen's contract, written from WaiverOfferFragment and WaiverOfferPresenter. */
interface WaiverOfferContract {

    interface View : LifecycleOwner, ProgressIndicator, MvpView2 {
        fun showLoanAmount(loanAmount: String)
        fun showPaymentDue(dueDate: String, amountOwed: String)
        fun showOriginalTotalLabel(originalTotal: String)
        fun showOriginalTotal(originalTotal: String)
        fun showUpdatedTotal(updatedTotal: String)
        fun showRepaidAmount(repaidTotal: String, visible: Boolean)
        fun showCreditAmount(creditAmount: String, visible: Boolean)
        fun showRefundedAmount(refundedAmount: String, visible: Boolean)
        fun setRepaymentSpaceVisible(visible: Boolean)
        fun showDueTotal(dueTotal: String)
        fun showLegalTerms(legalTerms: List<LegalTerm>)
        fun showLoanFees(loanFees: List<LoanFee>, legalTermsIndexes: List<Int>)
        fun setAcceptButtonEnabled(enabled: Boolean)
    }

    interface Presenter {
        fun onStart()
        fun onNavigateBack()
        fun onWaiverAccept()
    }
}

/** The contract's view under the name that the fragment implements. */
typealias WaiverOfferView = WaiverOfferContract.View

/** The offer's due date as the screen shows it. */
internal const val DUE_DATE_FORMAT = "EE d MMMM yyyy"
