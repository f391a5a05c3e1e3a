package co.fentetia.legacy.cards.loan.selectloanamount.enteramount

import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.legacy.cards.loan.LoanCardNavigator
import co.fentetia.legacy.cards.loan.repayment.domain.model.Installment
import co.fentetia.legacy.cards.loan.repayment.domain.model.RepaymentData
import co.fentetia.legacy.cards.loan.selectloanamount.presentation.SelectLoanAmountStringFactory
import co.fentetia.legacy.cashin.paymentamount.presentation.mapper.PaymentParamsMapper
import co.fentetia.shared.rx.progress.withProgressIndicator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The installment loan's amount screen (no file held it; written from its factory and the installment amount choice):
 * the typed amount goes to the older payment flow, due by the current installment's day, out of all the loan owes.
 */
class EnterInstallmentPaymentAmountPresenter @Inject constructor(
    view: EnterInstallmentPaymentAmountContract.View,
    currency: Currency,
    errorNavigator: ErrorNavigator,
    private val paymentParamsMapper: PaymentParamsMapper,
    private val loanCardNavigator: LoanCardNavigator,
    selectLoanAmountStringFactory: SelectLoanAmountStringFactory
) : BaseEnterPaymentAmountPresenter(view, currency, errorNavigator, selectLoanAmountStringFactory),
    EnterInstallmentPaymentAmountContract.Presenter {

    private lateinit var installments: List<Installment>
    private lateinit var repaymentData: RepaymentData
    private lateinit var moneyFormat: MoneyAmountFormatPattern

    override fun onStartWithData(installments: List<Installment>, repaymentData: RepaymentData, moneyFormat: MoneyAmountFormatPattern) {
        this.installments = installments
        this.repaymentData = repaymentData
        this.moneyFormat = moneyFormat
        super.onStartWithData(moneyFormat)
    }

    override fun onPaymentButtonClicked() {
        val dueDate = installments[0].dueDate.toString("yyyy-MM-dd")
        val paymentParams = paymentParamsMapper.map(repaymentData, amountToBePaid, dueDate)
        trackDisposable(loanCardNavigator.startPaymentFlow(repaymentData.isFirstLoan, paymentParams, false, moneyFormat)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withProgressIndicator(view)
            .subscribe({ }, { displayError(it) }))
    }
}
