/*
 * Holds the shared presenter logic for choosing a loan repayment amount. The protected onStart
 * stores the money format and fills the labels. The radio button handlers then set moneyToBePaid
 * and the payable text, with subclasses supplying the installment count, the current total and the
 * remaining amount. Errors go through displayErrorOrLogout, which offers a retry of
 * onPaymentButtonClicked for network errors.
 */
package co.fentetia.legacy.cards.loan.selectloanamount.presentation

import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.legacy.base.BasePresenter

abstract class BaseSelectLoanAmountPresenter constructor(
    override var view: BaseSelectLoanAmountContract.View,
    private val selectLoanAmountStringFactory: SelectLoanAmountStringFactory,
    protected val currency: Currency,
    protected val screenProgressIndicator: ProgressIndicator,
    private val errorNavigator: ErrorNavigator
) : BasePresenter(), BaseSelectLoanAmountContract.Presenter {

    /**
     * Set by the other amount option and cleared by the total remaining option.
     */
    protected var payOtherPaymentSelected: Boolean = false
    /**
     * Set by the current and total handlers; reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var moneyToBePaid: Money
    private lateinit var moneyFormat: MoneyAmountFormatPattern

    abstract val installmentCount: Int

    abstract val currentTotalAmount: Money

    abstract fun calculateLeftToBePaidAmount(): Money

    private fun setPaymentAmount(amount: Money) {
        // FULL maps to DECIMALS_NO_CURRENCY and every other format maps to SHORT, so with
        // WITHOUT_DECIMALS the labels use that pattern while the payable amount uses SHORT.
        when (moneyFormat) {
            MoneyAmountFormatPattern.FULL -> view.setPayableAmount(MoneyFormatter.format(amount, MoneyAmountFormatPattern.DECIMALS_NO_CURRENCY))
            else -> view.setPayableAmount(MoneyFormatter.format(amount, MoneyAmountFormatPattern.SHORT))
        }
    }

    abstract fun setLateFees()

    protected fun displayErrorOrLogout(error: Throwable) {
        if (error is NetworkErrorException) {
            // The retry callback reruns onPaymentButtonClicked; other errors are logged and shown
            // as a generic error.
            errorNavigator.showNetworkError(::onPaymentButtonClicked)
        } else {
            Logger.logError(this, error)
            errorNavigator.showGenericError()
        }
    }

    override fun onCurrentInstallmentRadioButtonClicked() {
        moneyToBePaid = currentTotalAmount
        view.initCurrentInstallmentRadioButton()
        setPaymentAmount(moneyToBePaid)

        // With one installment left, the current installment row is hidden and the total radio
        // button is checked instead, while moneyToBePaid stays at currentTotalAmount.
        if (installmentCount == ONE_INSTALLMENT_REMAINING) {
            view.setVisibilityForCurrentInstallment(false)
            view.initTotalInstallmentRadioButton()
        }
    }

    override fun onOtherAmountRadioButtonClicked() {
        view.initOtherAmountRadioButton()
        payOtherPaymentSelected = true
        // Shows zero in the screen's currency; moneyToBePaid keeps its previous value.
        setPaymentAmount(Money.fromMajorUnit(ZERO, currency))
    }

    protected fun onStart(
        currentTotalAmount: Money,
        currentAmount: Money,
        leftToBePaidAmount: Money,
        moneyFormat: MoneyAmountFormatPattern
    ) {
        // Stored first because setPaymentAmount on the next line reads it.
        this.moneyFormat = moneyFormat

        // The payable text starts at currentTotalAmount, but moneyToBePaid is not set here.
        setPaymentAmount(currentTotalAmount)
        view.setCurrency(selectLoanAmountStringFactory.getCurrency())
        view.setCurrentInstallmentTotalAmount(MoneyFormatter.format(currentTotalAmount, moneyFormat))
        view.setCurrentInstallmentAmount(MoneyFormatter.format(currentAmount, moneyFormat))
        view.setTotalRemainingInstallmentAmount(MoneyFormatter.format(leftToBePaidAmount, moneyFormat))
    }

    override fun onTotalInstallmentRadioButtonClicked() {
        moneyToBePaid = calculateLeftToBePaidAmount()
        view.initTotalInstallmentRadioButton()
        setPaymentAmount(moneyToBePaid)
        payOtherPaymentSelected = false
    }

    override fun setView(view: MvpView) {
        // Throws ClassCastException if the view does not implement
        // BaseSelectLoanAmountContract.View.
        this.view = view as BaseSelectLoanAmountContract.View
    }
}
