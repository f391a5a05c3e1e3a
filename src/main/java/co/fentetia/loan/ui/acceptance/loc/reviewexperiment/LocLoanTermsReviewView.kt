package co.fentetia.loan.ui.acceptance.loc.reviewexperiment

import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.loan.ui.acceptance.loc.models.LocLoanTermsReviewExperimentUiModel

/** What the line-of-credit terms review's experiment form shows (no file held it; the screen's members). */
interface LocLoanTermsReviewView : MvpView {
    fun setContentVisible(show: Boolean)

    fun showLoanTermsDetails(
        selectedDueDateShort: String,
        interestSavingsAmount: String,
        exciseDutySavingsAmount: String,
        totalSavingsAmount: String,
        totalAmount: String,
        totalOutstandingAmount: String,
        maxAmountOfDays: String,
        locLoanTermsReviewUiModel: LocLoanTermsReviewExperimentUiModel,
    )

    fun finish()
}
