package co.fentetia.atlas.lps.presentation.withdraw.navigation

import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.lps.presentation.linesummary.navigation.LpsLineSummaryNavigatorImpl
import co.fentetia.atlas.lps.presentation.withdraw.LpsWithdrawNavigator
import co.fentetia.atlas.lps.presentation.withdraw.confirmdetails.LpsConfirmDetailsBottomSheet
import co.fentetia.atlas.lps.presentation.withdraw.duedate.LocMultidrawSelectDueDateBottomSheet
import co.fentetia.atlas.lps.presentation.withdraw.selectamount.LocMultidrawSelectAmountBottomSheet
import java.util.Date

/**
 * The withdrawal's steps over the built screens (no file held it; written from LpsWithdrawNavigator's
 * callers): the amount, the draw's details and the due date are chosen on their sheets over the host, and
 * the draw's terms are consented on the line summary.
 */
class LpsWithdrawNavigatorImpl(private val activity: FragmentActivity) : LpsWithdrawNavigator {

    override fun startWithdraw() = LocMultidrawSelectAmountBottomSheet.show(activity.supportFragmentManager, null)

    override fun navigateAfterConfirm(fromSelectDueDateScreen: Boolean) = LpsLineSummaryNavigatorImpl(activity).openLineSummary()

    /** The sheet starts at the line's default date, whatever date is given. */
    override fun navigateToSelectDueDate(dueDate: Date?) =
        LocMultidrawSelectDueDateBottomSheet().show(activity.supportFragmentManager, LocMultidrawSelectDueDateBottomSheet::class.java.simpleName)

    override fun navigateBackToSelectDueDate() = navigateToSelectDueDate(null)

    override fun navigateToRepaymentFlow(fromSelectDueDateScreen: Boolean) =
        LpsConfirmDetailsBottomSheet.show(activity.supportFragmentManager, fromSelectDueDateScreen)

    override fun navigateToExtendRequest() = navigateToSelectDueDate(null)

    override fun onDueDateConfirmed(dueDate: Date) = LocMultidrawSelectAmountBottomSheet.show(activity.supportFragmentManager, dueDate)
}
