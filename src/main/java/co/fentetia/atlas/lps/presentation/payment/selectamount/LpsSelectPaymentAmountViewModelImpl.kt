/*
 * Drives the screen where the user picks how much of a payoff amount to pay with a ruler, then
 * submits the payment. initialize must run first: it stores the max payoff, payoff and due date,
 * rounds the payoff down to whole major units, sets the ruler's step count from the multiplier and
 * publishes the first summary. Each ruler move maps the step index back to money and republishes
 * the summary. Saving pays the amount from the latest summary on an IO thread. Success, failure
 * and cancel all send the same empty event.
 */
package co.fentetia.atlas.lps.presentation.payment.selectamount

import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentUseCase
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.EventChannel
import co.fentetia.common.mvvm.ext.withProgress
import co.fentetia.common.utilities.logger.Logger
import java.util.Date
import javax.inject.Inject
import kotlin.math.abs
import multiplier.LpsMultiplierAmountRetriever
import org.joda.time.Days
import org.joda.time.LocalDate
import co.fentetia.atlas.lps.core.data.local.LpsStorage

internal class LpsSelectPaymentAmountViewModelImpl @Inject constructor(
    private val lpsPaymentUseCase: LpsPaymentUseCase,
    private val lpsStorage: LpsStorage,
    private val lpsMultiplierAmountRetriever: LpsMultiplierAmountRetriever,
    private val errorNavigator: ActionableErrorNavigator,
) : BaseLpsSelectPaymentAmountViewModel() {
    /**
     * Number of ruler positions, one per stepSize units from zero up to the truncated payoff.
     */
    override val rulerSteps: MutableLiveData<Int> = MutableLiveData()
    override val summaryState: MutableLiveData<LpsSelectPaymentAmountState> = MutableLiveData()
    override val savingsDetailsState: MutableLiveData<LpsSavingsDetailsState> = MutableLiveData()
    override val saveInProgress: MutableLiveData<Boolean> = MutableLiveData()
    override val events = EventChannel<Unit>()

    /**
     * These fields stay null until initialize runs, and publishSummary and saving throw if they
     * are still unset.
     */
    private var maxPayoffAmount: Money? = null
    private var payoffAmount: Money? = null
    private var dueDate: Date? = null
    /**
     * The payoff cut to whole major units, which is the highest amount the ruler can select.
     */
    private var payoffMoney: Money? = null
    private var stepSize: Int = 10

    /**
     * toInt drops the fractional part, so 1234.56 becomes 1234.00 in the same currency.
     */
    private fun Money.truncateToMajorUnit(): Money {
        val baseAmount = this.majorUnitAmount.toInt()
        return Money.fromMajorUnit(baseAmount.toDouble(), this.currency)
    }

    /**
     * Days are counted between calendar dates, so a due date later today gives zero and selects
     * FROM_DUE_DATE. This uses postValue, while the other fields are set synchronously.
     */
    private fun updateSavingsState(dueDate: Date) {
        val now = Date()
        // Before the due date while days remain, otherwise from the due date on
        val state = if (Days.daysBetween(LocalDate(now), LocalDate(dueDate)).days > 0) {
            LpsSavingsDetailsState.BEFORE_DUE_DATE
        } else {
            LpsSavingsDetailsState.FROM_DUE_DATE
        }
        savingsDetailsState.postValue(state)
    }

    private fun applyPaymentDetails(
        maxPayoffAmount: Money,
        payoffAmount: Money,
        dueDate: Date,
    ) {
        this.maxPayoffAmount = maxPayoffAmount
        this.payoffAmount = payoffAmount
        this.dueDate = dueDate

        updateSavingsState(dueDate)

        val truncatedMoney = payoffAmount.truncateToMajorUnit()
        stepSize = lpsMultiplierAmountRetriever.multiplier()
        payoffMoney = truncatedMoney
        // For example, a payoff of 1234.56 with a multiplier of 10 is truncated to 1234, which
        // gives 1234 / 10 + 1 = 124 positions, indexed 0 to 123.
        rulerSteps.value = truncatedMoney.majorUnitAmount.toInt() / stepSize + 1
        publishSummary(truncatedMoney)
    }

    private fun handleError(error: Throwable?) {
        Logger.d(this, "There was an error performing the payment: ${error?.message}")
        saveInProgress.value = false
        events.send()
        errorNavigator.navigateToError(error)
    }

    /**
     * Savings is the absolute gap between max and payoff in minor units, so it is never negative.
     * amountValid is false for a zero selection.
     */
    private fun publishSummary(amount: Money) {
        val max = requireNotNull(maxPayoffAmount) { "maxPayoffAmount is null" }
        val payoff = requireNotNull(payoffAmount) { "payoffAmount is null" }
        val savings = Money.fromMinorUnit(
            abs((max - payoff).minorUnitAmount),
            payoff.currency,
        )
        summaryState.value = LpsSelectPaymentAmountState(
            amount = amount,
            amountValid = amount.majorUnitAmount > 0,
            dueDate = requireNotNull(dueDate) { "dueDate is null" },
            maxValue = requireNotNull(payoffMoney),
            maxPayoffAmount = max,
            savingsAmount = savings,
            payoffAmount = payoff,
        )
    }

    override fun onCancelClicked() {
        events.send()
    }

    override fun onSaveAmountButtonClicked() {
        // If no summary has been published yet, the click does nothing.
        summaryState.value?.amount?.let { money ->
            val max = requireNotNull(maxPayoffAmount) { "maxPayoffAmount is null" }
            val date = requireNotNull(dueDate) { "dueDate should not be null" }
            addToViewModel(
                lpsPaymentUseCase.pay(
                    max = max,
                    amount = money,
                    accountId = lpsStorage.getAccountId(),
                    dueDate = date,
                )
                    .subscribeOnIo()
                    .observeOnUi()
                    .withProgress(saveInProgress)
                    .subscribe({ events.send() }, ::handleError)
            )
        }
    }

    override fun initialize(
        maxPayoffAmount: Money,
        payoffAmount: Money,
        dueDate: Date,
    ) {
        applyPaymentDetails(maxPayoffAmount, payoffAmount, dueDate)
    }

    /**
     * The last index (maxRulerValue - 1) returns the full truncated payoff, because index times
     * step can fall short of it. In the example, index 123 gives 1234, while index 122 gives 122 *
     * 10 = 1220.
     */
    override fun onRulerChanged(selectedStepValue: Int, maxRulerValue: Int) {
        payoffMoney?.let { money ->
            if ((selectedStepValue == maxRulerValue - 1)) {
                publishSummary(Money.fromMinorUnit(money.minorUnitAmount, money.currency))
            } else {
                publishSummary(Money.fromMajorUnit(selectedStepValue * stepSize.toDouble(), money.currency))
            }
        }
    }
}
