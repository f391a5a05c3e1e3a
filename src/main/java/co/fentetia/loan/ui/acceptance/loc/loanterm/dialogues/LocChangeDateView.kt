package co.fentetia.loan.ui.acceptance.loc.loanterm.dialogues

import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import co.fentetia.loan.ui.acceptance.loc.models.LocLoanTermsReviewUiDataModel

/** What the line-of-credit change-date sheet's presenter shows on the sheet (no file held it; the sheet's members). */
interface LocChangeDateView : LifecycleOwner {
    fun showSelectedDate(selectedDate: String)

    fun showMaxDay(@StringRes prefix: Int, maxDay: String)

    fun onDateSelected(selection: LocLoanTermsReviewUiDataModel)

    fun showAmount(amount: String, currency: String)

    fun hideInterestChange()

    fun showInterestIncrease(@StringRes interestChangePrefix: Int, interestRateDifference: String)

    fun showInterestDecrease(@StringRes interestChangePrefix: Int, interestRateDifference: String)

    fun showInterestRate(@StringRes prefix: Int, interestRate: String)

    fun setSliderState(from: Float, to: Float, value: Float)
}
