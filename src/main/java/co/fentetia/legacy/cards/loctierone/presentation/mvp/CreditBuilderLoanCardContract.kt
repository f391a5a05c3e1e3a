/*
 * Defines the MVP contract between the loan card and its presenter. The presenter has a single
 * start hook and holds its view as a plain MvpView. The view has one method for each loan status,
 * plus progress and error display inherited from shared interfaces. Some methods take a whole
 * status object, and others take strings that are already formatted.
 */
package co.fentetia.legacy.cards.loctierone.presentation.mvp

import co.fentetia.common.errorhandling.presentation.ErrorDisplayer
import co.fentetia.common.presentation.mvp.ProgressView
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.legacy.cards.loctierone.domain.model.LocTierOneStatus

internal interface CreditBuilderLoanCardContract {
    interface Presenter {
        fun onStart()

        /**
         * Typed as the general MvpView, so a presenter must cast it to reach the card-specific
         * show methods.
         */
        var view: MvpView
    }

    /**
     * Including ErrorDisplayer lets the card itself act as the error target, passing calls on to
     * its own displayer.
     */
    interface View : MvpView, ProgressIndicator, ProgressView, ErrorDisplayer {
        override fun showProgressIndicator()

        override fun dismissProgressIndicator()

        fun showDisbursementContent(disbursementStatus: LocTierOneStatus.Disbursement)

        fun showDisbursementPendingContent(disbursementPendingStatus: LocTierOneStatus.DisbursementPending)

        fun showLockedContent(amountOffered: String, hoursLocked: String)

        fun showOverdueContent(overdueStatus: LocTierOneStatus.Overdue)

        fun showRepaymentContent(repaymentStatus: LocTierOneStatus.Repayment)

        fun showIneligibleContent()

        fun showPendingContent(amountOffered: String)

        fun showAppNeedsUpdateContent()
    }
}
