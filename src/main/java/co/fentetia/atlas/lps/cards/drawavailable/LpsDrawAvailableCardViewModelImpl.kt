/*
 * Holds the state behind the card. initialize maps the status to a UI model, keeps the status, due
 * status and draw count for later clicks, publishes the UI model and, if asked, sends a due-status
 * analytics event. Clicks either navigate to line details, start a payment subscribed on IO and
 * observed on the UI thread, or pass the status to the withdraw use case. Every click handler
 * reads fields set by initialize, so initialize must run first.
 */
package co.fentetia.atlas.lps.cards.drawavailable

import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentHooks
import co.fentetia.atlas.lps.core.domain.usecase.LpsWithdrawUseCase
import co.fentetia.atlas.lps.presentation.linedetails.LineDetailsNavigator
import co.fentetia.common.core.domain.models.DueStatus
import co.fentetia.common.utilities.logger.Logger
import javax.inject.Inject

internal class LpsDrawAvailableCardViewModelImpl @Inject constructor(
    private val uiModelMapper: LpsDrawAvailableCardUiModelMapper,
    private val lineDetailsNavigator: LineDetailsNavigator,
    private val amplitudeAnalytics: AmplitudeAnalytics,
    private val lpsPaymentHooks: LpsPaymentHooks,
    private val lpsWithdrawUseCase: LpsWithdrawUseCase
): LpsDrawAvailableCardViewModel() {

    private lateinit var status: AccountStatus.DrawAvailable
    private lateinit var dueStatus: DueStatus
    /**
     * While it stays 0, taps on the card do not navigate.
     */
    private var drawCount: Int = 0
    override val uiModelLiveData = MutableLiveData<LpsDrawAvailableCardUiModel>()

    private fun handlePaymentError(throwable: Throwable) {
        Logger.l(this, throwable)
    }

    /**
     * Only four due states send their own event; any other DueStatus sends nothing.
     */
    private fun trackDueStatus() {
        when (dueStatus) {
            DueStatus.ON_TIME -> amplitudeAnalytics.trackOnTime()
            DueStatus.DUE_IN_FEW_DAYS -> amplitudeAnalytics.trackDueInFewDays()
            DueStatus.DUE_TOMORROW -> amplitudeAnalytics.trackDueTomorrow()
            DueStatus.DUE_TODAY -> amplitudeAnalytics.trackDueToday()
            else -> {
            }
        }
    }

    private fun onPaymentComplete() {
    }

    override fun initialize(status: AccountStatus.DrawAvailable, executeSideEffects: Boolean) {
        val uiModel = uiModelMapper.map(status)
        this.status = status
        // If the mapper returns null, the due status falls back to ON_TIME, so tracking and
        // navigation still have a value.
        dueStatus = uiModel?.dueStatus ?: DueStatus.ON_TIME
        drawCount = status.drawCount
        uiModelLiveData.value = uiModel
        // With executeSideEffects false, the UI model is still published and only the analytics
        // event is skipped.
        if (executeSideEffects) {
            trackDueStatus()
        }
    }

    override fun navigateToLineDetails() {
        // For example, drawCount 0 ignores the tap, while drawCount 2 navigates with the stored
        // due status.
        if (drawCount > 0) {
            lineDetailsNavigator.navigate(dueStatus)
        }
    }

    override fun onPaymentButtonClicked() {
        amplitudeAnalytics.trackPaymentClicked()
        // The click is tracked first. A null dueDate then makes requireNotNull throw
        // IllegalArgumentException with this message before any subscription exists.
        val disposable = lpsPaymentHooks.startPayment(
            status.maxPayoffAmount,
            status.payoffAmount,
            status.accountId,
            requireNotNull(status.dueDate) {
                "dueDate should not be null"
            }
            ).subscribeOnIo().observeOnUi().subscribe(
            {
                onPaymentComplete()
            },
            {
                // Failures are only logged; the UI model is not changed.
                handlePaymentError(it)
            }
        )
        addDisposable(disposable)
    }

    override fun onWithdrawClicked() {
        // Uses the status stored by the most recent initialize call.
        lpsWithdrawUseCase.execute(status)
    }
}
