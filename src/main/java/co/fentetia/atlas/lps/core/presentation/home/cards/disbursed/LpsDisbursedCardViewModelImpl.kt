/*
 * Tracks the disbursed card's state. setModel counts whole days from today to the due date, logs a
 * matching analytics status, publishes the provider's UI model and stores the card model.
 * onPaymentNowButtonClicked reads that stored model, so setModel must run first or the lateinit
 * access throws. The payment use case subscribes on IO and observes on UI; only errors are
 * handled.
 */
package co.fentetia.atlas.lps.core.presentation.home.cards.disbursed

import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.lps.cards.domain.usecase.PollLpsAccountUseCase
import co.fentetia.common.utilities.logger.Logger
import java.util.Date
import javax.inject.Inject
import org.joda.time.Days
import org.joda.time.LocalDate

class LpsDisbursedCardViewModelImpl @Inject constructor(
    private val lpsDisbursedCardUiProvider: LpsDisbursedCardUiProvider,
    private val lpsDisbursedAmplitudeAnalytics: LpsDisbursedAmplitudeAnalytics,
    private val lpsPaymentHooks: PollLpsAccountUseCase
) : LpsDisbursedCardViewModel() {

    private lateinit var lpsDisbursedCardModel: LpsDisbursedCardModel

    override val uiModelLiveData: MutableLiveData<LpsDisbursedCardUiModel> = MutableLiveData()

    // Completion needs no handling
    private fun doNothing() {
        // do nothing
    }

    private fun logError(throwable: Throwable) {
        Logger.error(this, throwable)
    }

    /**
     * For example, 0 is due today, 1 is due tomorrow and 5 is on time. Any negative count, such as
     * -2 for a due date already passed, is overdue.
     */
    private fun trackDaysUntilDue(days: Int) {
        if (days == 0) {
            lpsDisbursedAmplitudeAnalytics.trackDueToday()
        } else if (days == 1) {
            lpsDisbursedAmplitudeAnalytics.trackDueTomorrow()
        } else if (days > 1) {
            lpsDisbursedAmplitudeAnalytics.trackOnTime()
        } else {
            lpsDisbursedAmplitudeAnalytics.trackOverdue()
        }
    }

    override fun onPaymentNowButtonClicked() {
        val disposable = lpsPaymentHooks.execute(
                lpsDisbursedCardModel.maxPayOffAmount,
                lpsDisbursedCardModel.payOffAmount,
                lpsDisbursedCardModel.accountId,
                lpsDisbursedCardModel.dueDate
        )
            .subscribeOnIo()
            .observeOnUi()
            .subscribe({ doNothing() }, { logError(it) })

        // The subscription is handed to the base class through trackDisposable.
        trackDisposable(disposable)
    }

    override fun setModel(lpsDisbursedCardModel: LpsDisbursedCardModel) {
        // Both instants are cut to calendar days in the default time zone. A due date two calendar
        // days ahead gives 2 even if fewer than 48 hours remain.
        val days = Days.daysBetween(
                LocalDate(Date().time),
                LocalDate(lpsDisbursedCardModel.dueDate)
        ).days

        trackDaysUntilDue(days)
        uiModelLiveData.value = lpsDisbursedCardUiProvider.createUiModel(days, lpsDisbursedCardModel)
        // The model is stored after the UI model is published; the payment click handler reads it
        // from here.
        this.lpsDisbursedCardModel = lpsDisbursedCardModel
    }
}
