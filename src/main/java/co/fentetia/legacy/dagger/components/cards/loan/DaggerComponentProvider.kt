package co.fentetia.legacy.dagger.components.cards.loan

import co.fentetia.atlas.cashin.dagger.module.CashInAmountModule
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.cashin.presentation.enteramount.view.AmountValidatorImpl
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.navigation.ErrorNavigatorImpl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.legacy.cards.loan.selectloanamount.enteramount.LoanEnterPaymentAmountActivity
import co.fentetia.legacy.cards.loan.selectloanamount.enteramount.LoanEnterPaymentAmountPresenter
import co.fentetia.legacy.cards.loan.selectloanamount.presentation.SelectLoanAmountStringFactory
import co.fentetia.legacy.cashin.common.domain.model.PaymentAmountParams
import co.fentetia.legacy.dagger.DaggerWrapper
import co.fentetia.legacy.util.MoneyConverter
import co.fentetia.platform.Platform
import co.fentetia.views.resourceresolver.StringResourceResolver

/**
 * The usual loan's amount screen's component (no file held it; written from the screen's call, as the installment
 * loan's is built): the session's members and the presenter over the repayment component's older payment flow and the
 * app's error screens, in the market's currency, with the amount validator from the least amount that the screen's
 * amounts allow.
 */
class DaggerComponentProvider private constructor(private val activity: LoanEnterPaymentAmountActivity) {

    fun inject(activity: LoanEnterPaymentAmountActivity) {
        DaggerWrapper.injectSession(activity)
        val logoutPerformer = LogoutPerformerImpl(activity)
        val currency = MoneyConverter.currency()
        val amounts = activity.intent.getSerializableExtra("paymentAmountParams") as PaymentAmountParams
        activity.presenter = LoanEnterPaymentAmountPresenter(
            activity, currency,
            ErrorNavigatorImpl(ActionableErrorNavigatorImpl(activity.supportFragmentManager, activity, logoutPerformer), logoutPerformer),
            SelectLoanAmountStringFactory(StringResourceResolver(activity)),
            DaggerWrapper.createRepaymentComponent(activity).paymentFlow(),
            AmountValidatorImpl(Money.fromMajorUnit(amounts.payableAmount.minimumPayableAmount, currency),
                CashInAmountModule.MAXIMUM_PAYMENT_AMOUNT, Platform.LEGACY)
        )
    }

    companion object {
        fun getProvider(activity: LoanEnterPaymentAmountActivity) = DaggerComponentProvider(activity)
    }
}
