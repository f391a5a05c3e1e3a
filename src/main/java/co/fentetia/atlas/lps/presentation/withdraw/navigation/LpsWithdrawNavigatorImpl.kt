package co.fentetia.atlas.lps.presentation.withdraw.navigation

import android.app.Activity
import android.content.Intent
import co.fentetia.atlas.lps.presentation.linesummary.navigation.LpsLineSummaryNavigatorImpl
import co.fentetia.atlas.lps.presentation.offerselection.LpsOfferSelectionActivity
import co.fentetia.atlas.lps.presentation.offerselection.navigation.LpsOfferSelectionNavigatorImpl
import co.fentetia.atlas.lps.presentation.withdraw.LpsWithdrawNavigator
import java.util.Date

/**
 * The withdrawal's steps over the built screens (no file held it; written from LpsWithdrawNavigator's
 * callers): the amount and due date are chosen on the offer selection, and the draw's terms are consented
 * on the line summary.
 */
class LpsWithdrawNavigatorImpl(private val activity: Activity) : LpsWithdrawNavigator {

    override fun startWithdraw() = LpsOfferSelectionNavigatorImpl(activity).openOfferSelection()

    override fun navigateAfterConfirm(fromSelectDueDateScreen: Boolean) = LpsLineSummaryNavigatorImpl(activity).openLineSummary()

    override fun navigateToSelectDueDate(dueDate: Date?) {
        val intent = Intent(activity, LpsOfferSelectionActivity::class.java)
        dueDate?.let { intent.putExtra(LpsOfferSelectionActivity.KEY_PRE_SELECTED_DUE_DATE, it) }
        activity.startActivity(intent)
    }

    override fun navigateBackToSelectDueDate() = navigateToSelectDueDate(null)
}
