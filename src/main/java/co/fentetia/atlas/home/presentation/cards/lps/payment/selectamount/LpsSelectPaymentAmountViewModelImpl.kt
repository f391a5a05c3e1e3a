/*
 * Drives a screen where the user picks a payment amount on a slider and then submits it.
 * setPaymentDetails must come first: it stores the payoff amounts and due date, posts the due-date
 * state, derives the slider step and starting position, and publishes the first UI data. Each
 * slider move republishes the UI data through updateAmount. Saving sends the shown amount, the
 * stored card id and the due date to the payment use case, and emits an event on success or routes
 * to the error screen on failure.
 */
package co.fentetia.atlas.home.presentation.cards.lps.payment.selectamount

import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentUseCase
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.mvvm.NavigationEvent
import co.fentetia.common.presentation.rx.toLoadable
import co.fentetia.common.utilities.logger.Logger
import storage.LpsStorage
import steps.PaymentStepCalculator
import java.util.Date
import javax.inject.Inject
import kotlin.math.abs
import org.joda.time.Days
import org.joda.time.LocalDate

class LpsSelectPaymentAmountViewModelImpl @Inject constructor(
    private val lpsPaymentUseCase: LpsPaymentUseCase,
    private val lpsStorage: LpsStorage,
    private val errorNavigator: ErrorNavigator
) : LpsSelectPaymentAmountViewModel() {

    override val selectedStepLiveData: MutableLiveData<Int> = MutableLiveData()
    override val paymentAmountLiveData: MutableLiveData<LpsSelectPaymentAmountUiData?> = MutableLiveData()
    override val savingsDetailsStateLiveData: MutableLiveData<LpsSavingsDetailsState> = MutableLiveData()
    override val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    override val events = NavigationEvent<Unit>()

    private var payoffAmount: Money? = null
    private var maxPayoffAmount: Money? = null
    private var selectedAmount: Money? = null
    private var dueDate: Date? = null
    /**
     * Slider step width, defaulting to 1 until initialize sets it. It is multiplied by the slider
     * index and read as major units, so step 10 at index 3 gives 30.0.
     */
    private var minorUnitStep: Int = 1

    override fun setPaymentDetails(maxPayoffAmount: Money, payoffAmount: Money, dueDate: Date) {
        initialize(maxPayoffAmount, payoffAmount, dueDate)
    }

    override fun onSliderChanged(startIndex: Int, stopIndex: Int) {
        // Before initialize, selectedAmount is null and slider moves are ignored.
        selectedAmount?.let {
            // The last slider index selects the full initial amount instead of index times step.
            if (startIndex == stopIndex - 1) {
                //Selected save all
                updateAmount(Money.fromMinorUnit(it.minorUnitAmount, it.currency))
            } else {
                val selectedAmount = startIndex.toDouble() * minorUnitStep.toDouble()
                updateAmount(Money.fromMajorUnit(selectedAmount, it.currency))
            }
        }
    }

    override fun onSaveAmountButtonClicked() {
        // Nothing is submitted when no UI data has been published yet; a missing dueDate throws
        // here.
        paymentAmountLiveData.value?.money?.let { payment ->
            val date = requireNotNull(dueDate) { "dueDate should not be null" }

            lpsPaymentUseCase
                .invoke(payment, lpsStorage.getCardId(), date)
                .subscribeOnIo()
                .observeOnUi()
                .toLoadable(loadingLiveData)
                .subscribe({ events.call() }, { handleError(it) })
                .trackDisposable()
        }
    }

    override fun onDismiss() {
        events.call()
    }

    private fun initialize(
        maxPayoffAmount: Money,
        payoffAmount: Money,
        dueDate: Date
    ) {
        this.maxPayoffAmount = maxPayoffAmount
        this.payoffAmount = payoffAmount
        this.dueDate = dueDate

        postDueDateState(dueDate)

        // Drops the fractional part, e.g. 123.45 becomes 123.0.
        val majorUnitPayoffAmount = payoffAmount.toMajorUnitMoney()

        minorUnitStep = PaymentStepCalculator.calculateStep(majorUnitPayoffAmount)
        selectedAmount = majorUnitPayoffAmount

        // Initial slider position from integer division, e.g. 123 with step 10 gives 12 + 1 = 13.
        selectedStepLiveData.value = (majorUnitPayoffAmount.majorUnitAmount.toInt() / minorUnitStep) + 1

        updateAmount(majorUnitPayoffAmount)
    }

    private fun Money.toMajorUnitMoney(): Money =
        Money.fromMajorUnit(majorUnitAmount.toInt().toDouble(), currency)

    private fun updateAmount(money: Money) {
        val maxPayoff = requireNotNull(maxPayoffAmount) { "maxPayoffAmount is null" }
        val payoff = requireNotNull(payoffAmount) { "payoffAmount is null" }
        // Absolute gap between max payoff and payoff in the payoff currency, e.g. 150.00 and
        // 123.45 give 26.55.
        val savedAmount =
            Money.fromMinorUnit(abs(maxPayoff.minus(payoff).minorUnitAmount), payoff.currency)

        // The second field is true only for amounts above zero major units.
        paymentAmountLiveData.value = LpsSelectPaymentAmountUiData(
            money,
            money.majorUnitAmount > 0,
            requireNotNull(dueDate) { "dueDate is null" },
            requireNotNull(selectedAmount),
            maxPayoff,
            savedAmount,
            payoff
        )
    }

    /**
     * Clears loading, emits the event and then opens the error screen.
     */
    private fun handleError(error: Throwable?) {
        Logger.d(this, "There was an error performing the payment: ${error?.message}")
        loadingLiveData.value = false
        events.call()
        errorNavigator.navigateToError()
    }

    private fun postDueDateState(dueDate: Date) {
        val nowLocalDate = LocalDate(Date())
        val dueDateLocalDate = LocalDate(dueDate)
        val daysToDueDate = Days.daysBetween(nowLocalDate, dueDateLocalDate).days
        // A due date that is today or already past counts as FROM_DUE_DATE; only a positive day
        // count gives BEFORE_DUE_DATE.
        val state = if (daysToDueDate > 0) LpsSavingsDetailsState.BEFORE_DUE_DATE else LpsSavingsDetailsState.FROM_DUE_DATE

        // postValue delivers asynchronously, unlike the direct value assignments elsewhere.
        savingsDetailsStateLiveData.postValue(state)
    }
}
