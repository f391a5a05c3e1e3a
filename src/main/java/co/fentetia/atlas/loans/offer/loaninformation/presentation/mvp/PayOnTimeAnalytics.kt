/*
 * Declares analytics for the loan information pop-up. It registers an exit event that accepts the
 * confirm and close locations, and trackConfirm records the confirm exit.
 */
package co.fentetia.atlas.loans.offer.loaninformation.presentation.mvp

import co.fentetia.analytics.Analytics
import exits.OnTimePayNextLoanLocation
import javax.inject.Inject

class PayOnTimeAnalytics @Inject constructor() : Analytics({
    event("Loan Information pop-up") {
        track("Exit", exits = listOf(OnTimePayNextLoanLocation.CONFIRM, OnTimePayNextLoanLocation.CLOSE))
    }
}) {

    fun trackConfirm() {
        trackExit(OnTimePayNextLoanLocation.CONFIRM)
    }
}
