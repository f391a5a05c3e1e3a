/*
 * Drives the repayment card from one LocTierOneStatus.Repayment. onStartWithData stores the status
 * and the due-today flag, resets the offer dialog lazy, and may ask the dialog helper to launch
 * the repayment dialog. It then sets the view text and tracks the view event. onPayButtonClicked
 * uses the same stored status and flag to log the exit and open cash-in with the outstanding
 * amount's major units. Calling onPayButtonClicked first would hit the uninitialized lateinit
 * status.
 */
package co.fentetia.legacy.cards.loctierone.presentation.mvp.repayment

import co.fentetia.legacy.cards.loctierone.domain.model.DueStatus
import co.fentetia.legacy.cards.loctierone.domain.model.LocTierOneStatus
import co.fentetia.legacy.cards.loctierone.presentation.navigation.LocTierOneNavigator
import co.fentetia.loctierone.presentation.analytics.RepaymentHomeCardAmplitudeAnalytics
import co.fentetia.loctierone.presentation.views.utils.LocTierOneDialogType
import co.fentetia.loctierone.presentation.views.utils.LocTierOneShowDialogHelper
import co.fentetia.atlas.tiab.cashin.api.navigation.CashInNavigator
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.ResettableLazy
import co.fentetia.utilities.format
import java.util.Date
import javax.inject.Inject

class LocTierOneRepaymentContentPresenter @Inject constructor(
    override var view: LocTierOneRepaymentContentContract.View,
    private val locTierOneNavigator: LocTierOneNavigator,
    private val locTierOneShowDialogHelper: LocTierOneShowDialogHelper,
    private val locTierOneCashInNavigator: CashInNavigator,
    private val analytics: RepaymentHomeCardAmplitudeAnalytics
) : LocTierOneRepaymentContentContract.Presenter {

    /**
     * Its block clears the dialog helper's record for the offer dialog, keyed by the OfferDialog
     * class's simple name.
     */
    private val clearOfferScreenDialogFlag = ResettableLazy {
        val offerScreenDialogName = LocTierOneDialogType.OfferDialog::class.java.simpleName
        locTierOneShowDialogHelper.resetDialog(offerScreenDialogName)
    }

    private lateinit var repaymentStatus: LocTierOneStatus.Repayment

    private var isDueToday: Boolean = false

    /**
     * Runs only on the due-today path. The helper receives the RepaymentDialog simple name as its
     * key, along with the block that launches the dialog with the outstanding amount.
     */
    private fun displayRepaymentFullScreenDialog() {
        if (isDueToday) {
            val className = LocTierOneDialogType.RepaymentDialog::class.java.simpleName
            locTierOneShowDialogHelper.showDialogOnce(className) {
                locTierOneNavigator.launchContainerRepaymentDialog(repaymentStatus.loanAmountOutstanding)
            }
        }
    }

    private fun displayText() {
        if (isDueToday) {
            view.displayDueTodayText()
        } else {
            view.displayDueText(getFormattedDueDate(repaymentStatus.dueDate))
        }
    }

    private fun getFormattedDueDate(dueDate: Date) = dueDate.format(DisplayFormat.SHORT_MONTH_SHORT_DAY)

    override fun onPayButtonClicked() {
        analytics.exitDueToday(isDueToday)

        locTierOneCashInNavigator.openCashIn(repaymentStatus.loanAmountOutstanding.majorUnitAmount)
    }

    override fun onStartWithData(repaymentStatus: LocTierOneStatus.Repayment) {
        this.repaymentStatus = repaymentStatus
        // Only DueStatus.DUE_TODAY sets the flag; all other statuses get the dated text and no
        // dialog.
        isDueToday = repaymentStatus.dueStatus == DueStatus.DUE_TODAY

        clearOfferScreenDialogFlag.reset()

        displayRepaymentFullScreenDialog()
        displayText()

        analytics.trackDueToday(isDueToday)
    }
}
