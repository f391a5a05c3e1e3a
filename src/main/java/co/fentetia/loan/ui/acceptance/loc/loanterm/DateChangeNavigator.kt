package co.fentetia.loan.ui.acceptance.loc.loanterm

import androidx.fragment.app.FragmentActivity
import co.fentetia.loan.ui.acceptance.loc.loanterm.dialogues.LocChangeDateBottomSheet
import co.fentetia.loan.ui.acceptance.loc.models.LocLoanTermsReviewUiDataModel

/** Opens the change-date sheet over a line-of-credit screen and hands its result to the screen's listener (no file held it). */
class DateChangeNavigator(private val activity: FragmentActivity) {
    interface Listener {
        fun onCanceled()

        fun onDateSelected(selectedDate: LocLoanTermsReviewUiDataModel)
    }

    fun setListener(listener: Listener) =
        activity.supportFragmentManager.setFragmentResultListener(LocChangeDateBottomSheet.REQUEST_KEY, activity) { _, result ->
            if (result.getBoolean(LocChangeDateBottomSheet.CANCELED)) listener.onCanceled()
            else listener.onDateSelected(result.getSerializable(LocChangeDateBottomSheet.DATE) as LocLoanTermsReviewUiDataModel)
        }

    fun navigateToDateChange(selected: LocLoanTermsReviewUiDataModel, available: List<LocLoanTermsReviewUiDataModel>) =
        LocChangeDateBottomSheet.newInstance(activity.supportFragmentManager, available, selected)
}
