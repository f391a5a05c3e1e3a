/*
 * Decides which overdue message the card shows and reports analytics for it. onStartWithData must
 * run first: it stores the status and the overdue flag, picks the view text, and tracks the view
 * event. onPayButtonClicked later reads both to log the exit and open cash-in with the outstanding
 * amount.
 */
package co.fentetia.legacy.cards.loctierone.presentation.mvp.overdue

import co.fentetia.legacy.cards.loctierone.domain.model.DueStatus
import co.fentetia.legacy.cards.loctierone.domain.model.LocTierOneStatus
import co.fentetia.loctierone.presentation.analytics.OverdueHomeCardAmplitudeAnalytics
import co.fentetia.atlas.tiab.cashin.api.navigation.CashInNavigator
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.format
import java.util.Date
import javax.inject.Inject

class LocTierOneOverdueContentPresenter @Inject constructor(
    override var view: LocTierOneOverdueContentContract.View,
    private val locTierOneCashInNavigator: CashInNavigator,
    private val analytics: OverdueHomeCardAmplitudeAnalytics
) : LocTierOneOverdueContentContract.Presenter {

    /**
     * Set only by onStartWithData; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var overdueStatus: LocTierOneStatus.Overdue

    var isOverdue: Boolean = false

    private fun getFormattedDueDate(dueDate: Date) = dueDate.format(DisplayFormat.SHORT_MONTH_SHORT_DAY)

    override fun onPayButtonClicked() {
        analytics.exitOverdue(isOverdue)

        locTierOneCashInNavigator.openCashIn(overdueStatus.loanAmountOutstanding.majorUnitAmount)
    }

    override fun onStartWithData(overdueStatus: LocTierOneStatus.Overdue) {
        this.overdueStatus = overdueStatus
        // Only DueStatus.OVERDUE counts; every other status takes the late branch below.
        isOverdue = overdueStatus.dueStatus == DueStatus.OVERDUE

        if (isOverdue) {
            view.displayOverdueText(getFormattedDueDate(overdueStatus.dueDate))
        } else {
            view.displayLateText()
        }

        analytics.trackOverdue(isOverdue)
    }
}
