/*
 * Drives the installment-loan repayment amount screen on top of BaseSelectLoanAmountPresenter.
 * onStart stores the installments, repayment data and money format in lateinit fields and passes
 * amounts derived from them to the base presenter. It then shows or hides the late fee. On the
 * payment button, a custom amount sends the user to the enter-amount screen with the same three
 * values. A preset amount is instead mapped, with the first due date, into payment params, and the
 * card payment flow starts under the screen progress indicator. Every member that reads the fields
 * needs a successful onStart first.
 */
package co.fentetia.legacy.cards.loan.selectloanamount.presentation

import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.legacy.cards.loan.LoanCardNavigator
import co.fentetia.legacy.cards.loan.repayment.domain.model.Installment
import co.fentetia.legacy.cards.loan.repayment.domain.model.RepaymentData
import co.fentetia.legacy.cards.loan.selectloanamount.navigation.InstallmentLoansNavigator
import co.fentetia.legacy.cashin.paymentamount.presentation.mapper.PaymentParamsMapper
import co.fentetia.shared.rx.progress.withProgressIndicator as withProgress
import m.b.e0.b.a

import javax.inject.Inject

class SelectInstallmentLoanAmountPresenter @Inject constructor(
    view: SelectInstallmentLoanAmountContract.View,
    selectLoanAmountStringFactory: SelectLoanAmountStringFactory,
    currency: Currency,
    screenProgressIndicator: ProgressIndicator,
    errorNavigator: ErrorNavigator,
    private val installmentLoansNavigator: InstallmentLoansNavigator,
    private val loanCardNavigator: LoanCardNavigator,
    private val paymentParamsMapper: PaymentParamsMapper
) : BaseSelectLoanAmountPresenter(
    view,
    selectLoanAmountStringFactory,
    currency,
    screenProgressIndicator,
    errorNavigator
),
    SelectInstallmentLoanAmountContract.Presenter {

    /**
     * Set together, and only by onStart with a non-empty list; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var installments: List<Installment>
    private lateinit var repaymentData: RepaymentData
    private lateinit var moneyFormat: MoneyAmountFormatPattern

    override fun calculateLeftToBePaidAmount(): Money {
        return calculateLeftToBePaidAmount(installments)
    }

    /**
     * Holds only the first installment's balance, not the sum; the full sum comes from
     * calculateLeftToBePaidAmount.
     */
    override val currentTotalAmount: Money
        get() = installments[0].outstandingBalance

    override val installmentCount: Int
        get() = installments.size

    override fun onPaymentButtonClicked() {
        // A custom amount is entered on another screen, so the raw data is forwarded instead of
        // starting a payment here.
        if (payOtherPaymentSelected) {
            installmentLoansNavigator.startEnterAmountActivity(installments, repaymentData, moneyFormat)
        } else {
            val moneyToBePaid = this.moneyToBePaid
            // Only the first installment's due date is sent, formatted with this pattern.
            val dueDate = installments[0].dueDate.toString("yyyy-MM-dd")
            val paymentParams = paymentParamsMapper.map(repaymentData, moneyToBePaid, dueDate)
            // Success needs no handling here; any error goes to displayErrorOrLogout.
            trackDisposable(loanCardNavigator
                .startPaymentFlow(
                    repaymentData.isFirstLoan,
                    paymentParams,
                    false,
                    moneyFormat
                )
                .subscribeOn(m.b.m0.a.c())
                .observeOn(a.a())
                .withProgress(screenProgressIndicator)
                .subscribe(
                    { },
                    { displayErrorOrLogout(it) }
                )
            )
        }
    }

    override fun onStart(
        installments: List<Installment>,
        repaymentData: RepaymentData,
        moneyFormat: MoneyAmountFormatPattern
    ) {
        // With no installments, every later index-0 read would fail, so the screen closes and the
        // fields stay unset.
        if (installments.isEmpty()) {
            view.finish()
            return
        }
        this.installments = installments
        this.repaymentData = repaymentData
        this.moneyFormat = moneyFormat
        // Example: a first balance of 1200 with a late fee of 200, plus a second balance of 1000,
        // gives total 1200, current 1000 and left to be paid 2200.
        super.onStart(
            currentTotalAmount = currentTotalAmount,
            currentAmount = installments[0].outstandingBalance.minus(installments[0].lateFee),
            leftToBePaidAmount = calculateLeftToBePaidAmount(installments),
            moneyFormat = moneyFormat
        )
        setLateFees()
    }

    override fun setLateFees() {
        // Only an exact 0.0 hides the group; any other value, negative included, is shown without
        // decimals.
        if (installments[0].lateFee.majorUnitAmount != 0.0) {
            view.setCurrentInstallmentLateFeeAmount(MoneyFormatter.format(installments[0].lateFee, MoneyAmountFormatPattern.WITHOUT_DECIMALS))
            view.setVisibilityForLateFeeGroup(true)
        } else {
            view.setVisibilityForLateFeeGroup(false)
        }
    }

    private fun calculateLeftToBePaidAmount(installments: List<Installment>): Money {
        // Sums every outstanding balance, starting from zero in the injected currency.
        return installments.fold(Money.fromMajorUnit(0.0, currency)) { totalBalance, installment ->
            totalBalance.plus(installment.outstandingBalance)
        }
    }
}
