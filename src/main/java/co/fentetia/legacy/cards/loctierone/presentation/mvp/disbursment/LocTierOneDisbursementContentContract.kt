/*
 * Sets the MVP contract for the disbursement content. The presenter receives the disbursement
 * status on start and handles the claim click. The view offers two ways to show the expiry line:
 * due today, or on a formatted date.
 */
package co.fentetia.legacy.cards.loctierone.presentation.mvp.disbursment

import co.fentetia.common.presentation.mvp.ProgressView
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.legacy.cards.loctierone.domain.model.LocTierOneStatus

interface LocTierOneDisbursementContentContract {
    interface Presenter {
        fun onClaimLoanClicked()

        fun onStartWithData(disbursementStatus: LocTierOneStatus.Disbursement)

        var view: MvpView
    }

    interface View : MvpView, ProgressView {
        fun displayDueTodayExpirationText()

        fun displayExpirationText(formattedDate: String)
    }
}
