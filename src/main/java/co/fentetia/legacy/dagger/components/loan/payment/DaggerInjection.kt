package co.fentetia.legacy.dagger.components.loan.payment

import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.common.core.presentation.navigation.ErrorNavigatorImpl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.legacy.cards.loan.selectloanamount.enteramount.EnterInstallmentPaymentAmountActivity
import co.fentetia.legacy.cards.loan.selectloanamount.enteramount.EnterInstallmentPaymentAmountPresenter
import co.fentetia.legacy.cards.loan.selectloanamount.presentation.SelectLoanAmountStringFactory
import co.fentetia.legacy.cashin.paymentamount.presentation.mapper.PaymentParamsMapper
import co.fentetia.legacy.dagger.DaggerWrapper
import co.fentetia.legacy.util.MoneyConverter
import co.fentetia.views.resourceresolver.StringResourceResolver

/**
 * The installment loan's amount screen's component (no file held it; written from the screen's call): the session's
 * members and the presenter over the repayment component's loan cards' navigator and the app's error screens, in the
 * market's currency.
 */
class DaggerInjection private constructor(private val activity: EnterInstallmentPaymentAmountActivity) {

    fun inject(activity: EnterInstallmentPaymentAmountActivity) {
        DaggerWrapper.injectSession(activity)
        val logoutPerformer = LogoutPerformerImpl(activity)
        activity.presenter = EnterInstallmentPaymentAmountPresenter(
            activity, MoneyConverter.currency(),
            ErrorNavigatorImpl(ActionableErrorNavigatorImpl(activity.supportFragmentManager, activity, logoutPerformer), logoutPerformer),
            PaymentParamsMapper(), DaggerWrapper.createRepaymentComponent(activity).loanCardNavigator(),
            SelectLoanAmountStringFactory(StringResourceResolver(activity))
        )
    }

    companion object {
        fun component(activity: EnterInstallmentPaymentAmountActivity) = DaggerInjection(activity)
    }
}
