/*
 * Holds the state behind the draw-available card and handles its clicks. updateStatus must run
 * before any click handler, because it fills the lateinit status and dueStatus. It maps the
 * amounts and due date into the UI model, stores the draw count, and logs the card-state analytics
 * event. On withdraw, the handler saves an integer to lpsStorage and then opens one of four
 * navigation targets. On payment, it starts an Rx payment flow on the IO scheduler and logs any
 * error.
 */
package co.fentetia.atlas.lps.core.presentation.home.cards.drawavailable

import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentHooks
import co.fentetia.common.core.domain.models.DueStatus
import co.fentetia.common.utilities.logger.Logger
import java.util.Date
import javax.inject.Inject
import navigation.LineDetailsNavigator
import navigation.LpsWithdrawNavigator
import org.joda.time.Days
import org.joda.time.LocalDate
import co.fentetia.atlas.lps.core.data.local.LpsStorage

class LpsDrawAvailableCardViewModelImpl @Inject constructor(
    private val uiModelMapper: ConfirmDetailsViewModel,
    private val lineDetailsNavigator: LineDetailsNavigator,
    private val amplitudeAnalytics: LpsDrawAvailableAmplitudeAnalytics,
    private val lpsWithdrawNavigator: LpsWithdrawNavigator,
    private val lpsStorage: LpsStorage,
    private val lpsPaymentHooks: LpsPaymentHooks
) : DrawAvailableCardViewModel() {
    override val uiModel = MutableLiveData<LpsDrawAvailableCardUiModel>()
    private var drawCount = 0
    private lateinit var status: AccountStatus.DrawAvailable
    private lateinit var dueStatus: DueStatus

    override fun updateStatus(status: AccountStatus.DrawAvailable) {
        uiModel.value = uiModelMapper.map(
            status.availableAmount,
            status.payoffAmount,
            status.maxPayoffAmount,
            status.dueDate
        )
        this.status = status
        // If uiModel.value is null, dueStatus falls back to ON_TIME.
        this.dueStatus = uiModel.value?.dueStatus ?: DueStatus.ON_TIME
        this.drawCount = status.drawCount
        trackDueStatus()
    }

    private fun trackDueStatus() {
        // The names differ between the two sides: ON_TIME is logged as "No Withdraw" and
        // DUE_IN_FEW_DAYS as "On Time". Any other DueStatus logs nothing.
        when (this.dueStatus) {
            DueStatus.ON_TIME -> amplitudeAnalytics.trackNoWithdraw()
            DueStatus.DUE_IN_FEW_DAYS -> amplitudeAnalytics.trackOnTime()
            DueStatus.DUE_TOMORROW -> amplitudeAnalytics.trackDueTomorrow()
            DueStatus.DUE_TODAY -> amplitudeAnalytics.trackDueToday()
            else -> {
                return
            }
        }
    }

    override fun onWithdrawButtonClicked() {
        amplitudeAnalytics.trackWithdrawButton()
        val loanPurposeSurveyUrl = status.loanPurposeSurveyUrl
        // A non-null, non-empty survey URL wins over every other branch, including the first-draw
        // case.
        if (loanPurposeSurveyUrl != null && loanPurposeSurveyUrl.isNotEmpty()) {
            lpsStorage.save(5)
            lpsWithdrawNavigator.openLoanPurposeSurvey(status.loanPurposeSurveyUrl!!)
        } else {
            val isFirstDraw = status.drawCount == 0
            val currentDate = LocalDate(Date().time)
            val nextStatementDate = LocalDate(status.dueDate)
            // Both dates become LocalDate, so the time of day is ignored. A due date three days
            // after today gives 3, which opens withdraw-before-due-date with 3. A due date of
            // today gives 0 and a past due date gives a negative number; both fall to the plain
            // withdraw.
            val diffDays = Days.daysBetween(currentDate, nextStatementDate).days
            when {
                // The first-draw check comes first, so a first draw due in two days still opens
                // the first-withdraw screen.
                isFirstDraw -> {
                    lpsStorage.save(4)
                    lpsWithdrawNavigator.openFirstWithdraw()
                }
                diffDays in 1..5 -> {
                    lpsStorage.save(3)
                    lpsWithdrawNavigator.openWithdrawBeforeDueDate(diffDays)
                }
                else -> {
                    lpsStorage.save(3)
                    lpsWithdrawNavigator.openWithdraw()
                }
            }
        }
    }

    override fun onCardClicked() {
        // With a draw count of zero, a card click does nothing.
        if (drawCount > 0) lineDetailsNavigator.openLineDetails(dueStatus)
    }

    override fun onPaymentButtonClicked() {
        amplitudeAnalytics.trackPayButton()
        val maxPayoffAmount = status.maxPayoffAmount
        val payoffAmount = status.payoffAmount
        val accountId = status.accountId
        // The Pay event has already been logged before this check can throw.
        val dueDate = status.dueDate ?: throw IllegalArgumentException(
            "dueDate should not be null"
        )
        // The success result is ignored and errors go only to logError. The subscription is handed
        // to trackDisposable.
        lpsPaymentHooks.startPayment(maxPayoffAmount, payoffAmount, accountId, dueDate)
            .subscribeOnIo()
            .observeOnUi()
            .subscribe({}, { logError(it) })
            .trackDisposable()
    }

    private fun logError(e: Throwable) {
        Logger.l(this, e)
    }
}
