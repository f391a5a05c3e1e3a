package co.fentetia.legacy.cards.loan.selectloanamount.presentation

import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.legacy.cashin.PaymentFlow
import co.fentetia.legacy.cashin.common.domain.model.PaymentAmountParams
import co.fentetia.legacy.cashin.common.domain.model.SelectedAmount
import javax.inject.Inject

/**
 * The usual loan's amount choice (no file held it; written from its factory, its contract and the installment amount
 * choice beside it): what is due now or all that the loan owes goes to the older payment flow's channels, another
 * amount to the flow's amount screen, with the same amounts, channels and money format.
 */
class SelectUsualLoanAmountPresenter @Inject constructor(
    view: SelectUsualLoanAmountContract.View,
    selectLoanAmountStringFactory: SelectLoanAmountStringFactory,
    currency: Currency,
    errorNavigator: ErrorNavigator,
    private val paymentFlow: PaymentFlow
) : BaseSelectLoanAmountPresenter(view, selectLoanAmountStringFactory, currency, view, errorNavigator),
    SelectUsualLoanAmountContract.Presenter {

    private lateinit var paymentAmountParams: PaymentAmountParams
    private lateinit var paymentChannels: List<PaymentChannel>
    private lateinit var moneyFormat: MoneyAmountFormatPattern

    override val installmentCount: Int
        get() = paymentAmountParams.paymentSchedule.size

    override val currentTotalAmount: Money
        get() = Money.fromMajorUnit(paymentAmountParams.payableAmount.dueAmount, currency)

    override fun calculateLeftToBePaidAmount(): Money =
        Money.fromMajorUnit(paymentAmountParams.payableAmount.maximumPayableAmount, currency)

    override fun onStart(
        paymentAmountParams: PaymentAmountParams,
        paymentChannels: List<PaymentChannel>,
        moneyFormat: MoneyAmountFormatPattern
    ) {
        this.paymentAmountParams = paymentAmountParams
        this.paymentChannels = paymentChannels
        this.moneyFormat = moneyFormat
        super.onStart(
            currentTotalAmount = currentTotalAmount,
            currentAmount = currentTotalAmount,
            leftToBePaidAmount = calculateLeftToBePaidAmount(),
            moneyFormat = moneyFormat
        )
        setLateFees()
    }

    /** The amounts carry no late fee of their own. */
    override fun setLateFees() = view.setVisibilityForLateFeeGroup(false)

    override fun onPaymentButtonClicked() {
        if (payOtherPaymentSelected) {
            paymentFlow.showPaymentAmount(paymentAmountParams, paymentChannels, moneyFormat)
        } else {
            paymentFlow.showAmountAndChannels(SelectedAmount(moneyToBePaid.majorUnitAmount), paymentChannels, moneyFormat)
        }
    }
}
