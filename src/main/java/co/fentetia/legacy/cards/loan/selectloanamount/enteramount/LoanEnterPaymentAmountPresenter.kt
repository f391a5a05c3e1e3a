/*
 * Presenter for the loan payment-amount screen. `onStartWithData` stores the parameters, channels
 * and format, shows the due-date banner, and then hands the format to the base presenter. On a
 * payment click it validates the base class's `amountToBePaid` against the loan's maximum. A valid
 * amount goes on to the payment flow; otherwise the view caps the field or shows the minimum
 * error. The three `lateinit` fields are set only in `onStartWithData`, so a click before that
 * call throws.
 */
package co.fentetia.legacy.cards.loan.selectloanamount.enteramount

import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.format
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.cashin.domain.model.AmountValidationStatus
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.extensions.exhaustive
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.cards.loan.selectloanamount.presentation.SelectLoanAmountStringFactory
import co.fentetia.legacy.cashin.PaymentFlow
import co.fentetia.legacy.cashin.common.domain.model.PaymentAmountParams
import co.fentetia.legacy.cashin.common.domain.model.SelectedAmount
import co.fentetia.cashin.presentation.enteramount.view.AmountValidator
import co.fentetia.utilities.DateFormatter2
import co.fentetia.utilities.DisplayFormat
import javax.inject.Inject
import org.joda.time.LocalDate

class LoanEnterPaymentAmountPresenter @Inject constructor(view: LoanEnterPaymentAmountContract.View,
                                                          currency: Currency,
                                                          errorNavigator: ErrorNavigator,
                                                          selectLoanAmountStringFactory: SelectLoanAmountStringFactory,
                                                          private val paymentFlow: PaymentFlow,
                                                          private val amountValidator: AmountValidator )
    : BaseEnterPaymentAmountPresenter(view, currency, errorNavigator, selectLoanAmountStringFactory), LoanEnterPaymentAmountContract.Presenter {

    /**
     * Set only in `onStartWithData` and read by every private helper below.
     */
    private lateinit var paymentAmountParams: PaymentAmountParams
    private lateinit var paymentChannels: List<PaymentChannel>
    private lateinit var moneyFormat: MoneyAmountFormatPattern


    /**
     * Narrows the base view to the loan contract to reach callbacks that exist only in the loan
     * contract.
     */
    private val loanView
        get() = view as LoanEnterPaymentAmountContract.View

    /**
     * Rebuilds the maximum from major units, for example 500.0 in the screen currency, and formats
     * it with the SHORT pattern. It writes that into the field before showing the error.
     */
    private fun modifyAmountAndShowErrorForTooBigAmount() {
        loanView.adjustToMaximumAllowedAmount(
            Money.fromMajorUnit(paymentAmountParams.payableAmount.maximumPayableAmount, currency)
                .format(MoneyAmountFormatPattern.SHORT))
        loanView.showAmountGreaterThanAllowedError()
    }

    /**
     * Wraps the major-unit amount and forwards it together with every channel and the format
     * received at start.
     */
    private fun proceedWithPayment(amount: Double, channels: List<PaymentChannel>) {
        val amountModel = SelectedAmount(amount)
        paymentFlow.showAmountAndChannels(amountModel, channels, moneyFormat)
    }

    private fun showBannerDueDate() {
        // The FULL pattern is used here so the banner text carries the currency, unlike the SHORT
        // value written into the field.
        val dueAmountWithCurrency = Money.fromMajorUnit(paymentAmountParams.payableAmount.dueAmount, currency)
            .format(MoneyAmountFormatPattern.FULL)
        // Joda's `parse` expects an ISO date such as 2000-01-31, and any other shape throws.
        val dueDate = LocalDate.parse(paymentAmountParams.dueDate)
        // Compared by calendar day in the default zone, so on the due day itself this is still
        // true and the "upcoming" message shows.
        val isDueInFuture = !dueDate.isBefore(LocalDate.now())
        val formattedDueDate = DateFormatter2.format(dueDate, DisplayFormat.FULL_MONTH_FULL_DAY)
        // For example, a due date of yesterday makes `isBefore` true, so the passed message is
        // chosen.
        val messageResId = if (isDueInFuture) StringIds.banner_due_date_upcoming else StringIds.banner_due_date_passed
        loanView.showBannerDueDate(dueAmountWithCurrency, formattedDueDate, messageResId)
    }

    private fun showErrorForTooSmallAmount() {
        loanView.showAmountLessThanAllowedError(paymentAmountParams.payableAmount.minimumPayableAmount)
    }

    override fun onPaymentButtonClicked() {
        // The validator holds the minimum; it takes the entered amount, the maximum, then the amount as shown.
        val result = amountValidator.validate(amountToBePaid, Money.fromMajorUnit(paymentAmountParams.payableAmount.maximumPayableAmount, currency), amountToBePaid.format(moneyFormat))

        when(result) {
            // Only the major-unit value is passed on, with the full channel list.
            AmountValidationStatus.Valid -> proceedWithPayment(amountToBePaid.majorUnitAmount, paymentChannels)
            is AmountValidationStatus.Invalid -> when (result.reason) {
                // An amount too long to enter is handled like an amount that is too large, so the input is capped to
                // the maximum.
                AmountValidationStatus.Reason.ReachedMaximumInputSize, AmountValidationStatus.Reason.InsufficientBalance -> modifyAmountAndShowErrorForTooBigAmount()
                // The minimum is sent raw, and the view does its own formatting.
                AmountValidationStatus.Reason.MinimumAmount -> showErrorForTooSmallAmount()
            }
        }.exhaustive
    }

    override fun onStartWithData(paymentAmountParams: PaymentAmountParams, paymentChannels: List<PaymentChannel>, moneyFormat: MoneyAmountFormatPattern) {
        // The fields are stored before `showBannerDueDate` runs, because it reads
        // `paymentAmountParams`.
        this.paymentAmountParams = paymentAmountParams
        this.paymentChannels = paymentChannels
        this.moneyFormat = moneyFormat

        showBannerDueDate()

        // The base presenter receives only the format and not the loan parameters.
        super.onStartWithData(moneyFormat)
    }
}
