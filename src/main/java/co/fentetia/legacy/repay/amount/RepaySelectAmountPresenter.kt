package co.fentetia.legacy.repay.amount

import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.format
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.cards.loan.selectloanamount.enteramount.BaseEnterPaymentAmountPresenter
import co.fentetia.legacy.cards.loan.selectloanamount.presentation.SelectLoanAmountStringFactory
import co.fentetia.legacy.cashin.common.domain.model.PaymentParams
import co.fentetia.legacy.repay.analytics.RepaySelectAmountAnalytics
import co.fentetia.utilities.DateFormatter2
import co.fentetia.utilities.DisplayFormat
import org.joda.time.LocalDate

/**
 * The amount that the user pays the loan with from the wallet (no file held it; written from the screen's calls):
 * at most what is owed (the field is brought down to it), at most the wallet's balance, and at least
 * [MINIMUM_AMOUNT]; a valid amount goes on to the wallet's payment.
 */
class RepaySelectAmountPresenter internal constructor(
    view: RepaySelectAmountView,
    currency: Currency,
    errorNavigator: ErrorNavigator,
    selectLoanAmountStringFactory: SelectLoanAmountStringFactory,
    private val navigator: RepayWalletPaymentNavigator,
    private val analytics: RepaySelectAmountAnalytics
) : BaseEnterPaymentAmountPresenter(view, currency, errorNavigator, selectLoanAmountStringFactory) {

    private lateinit var paymentParams: PaymentParams
    private lateinit var talaBalance: Money
    private lateinit var accountId: String

    private val repayView get() = view as RepaySelectAmountView

    fun setup(paymentParams: PaymentParams, talaBalance: Money, moneyFormat: MoneyAmountFormatPattern, accountId: String) {
        this.paymentParams = paymentParams
        this.talaBalance = talaBalance
        this.accountId = accountId
        onStartWithData(moneyFormat)
        repayView.showTalaBalanceBanner(talaBalance.format(MoneyAmountFormatPattern.FULL))
        val dueDate = LocalDate.parse(paymentParams.dueDate)
        val messageResId = if (!dueDate.isBefore(LocalDate.now())) StringIds.banner_due_date_upcoming else StringIds.banner_due_date_passed
        repayView.showBannerDueDate(
            Money.fromMajorUnit(paymentParams.dueAmount, currency).format(MoneyAmountFormatPattern.FULL),
            DateFormatter2.format(dueDate, DisplayFormat.FULL_MONTH_FULL_DAY),
            messageResId
        )
    }

    override fun onPaymentButtonClicked() {
        val amount = amountToBePaid.majorUnitAmount
        when {
            amount > paymentParams.totalOwed -> {
                repayView.adjustToMaximumAllowedAmount(
                    Money.fromMajorUnit(paymentParams.totalOwed, currency).format(MoneyAmountFormatPattern.SHORT))
                repayView.showAmountGreaterThanAllowedError()
            }
            amount > talaBalance.majorUnitAmount -> repayView.showAvailableBalanceError()
            amount < MINIMUM_AMOUNT -> repayView.showAmountLessThanAllowedError(MINIMUM_AMOUNT)
            else -> {
                analytics.trackExit()
                navigator.openWalletPayment(accountId, amountToBePaid)
            }
        }
    }

    private companion object {
        /** One whole unit of the currency: the least that a payment moves. */
        const val MINIMUM_AMOUNT = 1.0
    }
}
