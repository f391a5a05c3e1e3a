/*
 * Shared presenter logic for entering a payment amount. It keeps the amount as Money in the given
 * currency and rebuilds it on every text change. The payment button is enabled only while the text
 * is non-empty. Subclasses call onStartWithData first, which resets the amount to zero, sets the
 * currency label, disables the button and picks the decimal mode.
 */
package co.fentetia.legacy.cards.loan.selectloanamount.enteramount

import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.legacy.base.BasePresenter
import co.fentetia.legacy.cards.loan.selectloanamount.presentation.SelectLoanAmountStringFactory

abstract class BaseEnterPaymentAmountPresenter(
    override var view: BaseEnterPaymentAmountContract.View,
    protected val currency: Currency,
    private val errorNavigator: ErrorNavigator,
    private val selectLoanAmountStringFactory: SelectLoanAmountStringFactory
) : BasePresenter(), BaseEnterPaymentAmountContract.Presenter {

    /**
     * lateinit: reading this before onStartWithData or a text change throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var amountToBePaid: Money

    protected fun displayError(error: Throwable) {
        if (error is NetworkErrorException) {
            // A retry calls onPaymentButtonClicked again, so the subclass's payment step runs
            // again with the current amount.
            errorNavigator.showRetryableError(this::onPaymentButtonClicked)
        } else {
            errorNavigator.showError()
        }
    }

    override fun onNavigateBack() {
        view.finish()
    }

    override fun onPaymentAmountTextChanged(amount: String) {
        if (amount.isNotEmpty()) {
            view.enablePaymentButton(true)
            // Text that does not parse, such as ".", still enables the button but sets the amount
            // to 0.
            amountToBePaid = Money.fromMajorUnit(amount.toDoubleOrNull() ?: 0.0, currency)
        } else {
            view.enablePaymentButton(false)
            amountToBePaid = Money.fromMajorUnit(0.0, currency)
        }
    }

    protected fun onStartWithData(moneyFormat: MoneyAmountFormatPattern) {
        amountToBePaid = Money.fromMajorUnit(0.0, currency)
        view.setCurrency(selectLoanAmountStringFactory.getCurrency())
        view.enablePaymentButton(false)
        // FULL gives the two-decimal setup; any other pattern gives the no-decimal one.
        if (moneyFormat == MoneyAmountFormatPattern.FULL) {
            view.initTextWatcherToSupportTwoDecimal()
        } else {
            view.initTextWatcherToSupportNoDecimal()
        }
    }
}
