package co.fentetia.legacy.cashin.paymentamount.presentation

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.cashin.PaymentFlow
import co.fentetia.legacy.cashin.common.domain.model.PaymentAmountParams
import co.fentetia.legacy.cashin.common.domain.model.SelectedAmount
import co.fentetia.legacy.util.MoneyConverter
import co.fentetia.views.resourceresolver.StringResourceResolver

/**
 * The older payment amount screen's presenter (no file held it; written from the screen's calls and the payment
 * flow it hands on to): the amount due to start with, the loan's schedule that expands and collapses, and an amount
 * within the payable range going on to the payment channels (an empty field or one outside the range shows its
 * error); the submit reports whether the total was kept or edited and whether the schedule was opened.
 */
class PaymentAmountPresenter(
    private val paymentFlow: PaymentFlow,
    private val analytics: PaymentAmountAnalytics,
    private val strings: StringResourceResolver
) {
    private lateinit var view: PaymentAmountView
    private lateinit var params: PaymentAmountParams
    private lateinit var paymentChannels: List<PaymentChannel>
    private lateinit var moneyFormat: MoneyAmountFormatPattern
    private var scheduleExpanded = false

    fun start(view: PaymentAmountView, params: PaymentAmountParams, paymentChannels: List<PaymentChannel>,
              isWaiverPayment: Boolean, moneyFormat: MoneyAmountFormatPattern) {
        this.view = view
        this.params = params
        this.paymentChannels = paymentChannels
        this.moneyFormat = moneyFormat
        view.showScreenModel(PaymentScreenModel(
            title = strings.resolve(if (isWaiverPayment) StringIds.legacy_payment_amount_waiver_title else StringIds.legacy_payment_amount_title),
            buttonText = strings.resolve(StringIds.legacy_payment_amount_button),
            scheduleLabel = strings.resolve(StringIds.legacy_payment_amount_schedule_label),
            amount = MoneyConverter.toMoney(params.payableAmount.dueAmount),
            schedule = if (params.paymentSchedule.isEmpty()) ScheduleVisibility.ScheduleInvisible
            else ScheduleVisibility.ScheduleVisible(params.paymentSchedule)
        ))
    }

    /** A changed amount clears an earlier error. */
    fun onAmountChanged() = view.showEmptyAmountError()

    fun onScheduleToggleClicked(isExpanded: Boolean) {
        if (isExpanded) view.collapseSchedule() else {
            scheduleExpanded = true
            view.expandSchedule()
        }
    }

    fun onSubmitClicked(amount: Double?) {
        val payable = params.payableAmount
        when {
            amount == null -> view.showEmptyAmountError()
            amount > payable.maximumPayableAmount -> view.showAmountGreaterThanAllowedError()
            amount < payable.minimumPayableAmount -> view.showAmountLessThanAllowedError(payable.minimumPayableAmount)
            else -> {
                analytics.trackSubmitExit(chooseTotalAmount = amount == payable.dueAmount,
                    editAmount = amount != payable.dueAmount, expandedSchedule = scheduleExpanded)
                paymentFlow.showAmountAndChannels(SelectedAmount(amount), paymentChannels, moneyFormat)
            }
        }
    }

    fun onNavigateBack() {
        analytics.logExit(AmplitudeExit.BACK)
        view.finish()
    }
}
