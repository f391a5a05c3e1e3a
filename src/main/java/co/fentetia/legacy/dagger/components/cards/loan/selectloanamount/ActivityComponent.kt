package co.fentetia.legacy.dagger.components.cards.loan.selectloanamount

import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.common.core.presentation.navigation.ErrorNavigatorImpl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.legacy.cards.loan.selectloanamount.navigation.InstallmentLoansNavigatorImpl
import co.fentetia.legacy.cards.loan.selectloanamount.presentation.SelectInstallmentLoanAmountActivity
import co.fentetia.legacy.cards.loan.selectloanamount.presentation.SelectInstallmentLoanAmountPresenter
import co.fentetia.legacy.cards.loan.selectloanamount.presentation.SelectLoanAmountStringFactory
import co.fentetia.legacy.cashin.paymentamount.presentation.mapper.PaymentParamsMapper
import co.fentetia.legacy.dagger.DaggerWrapper
import co.fentetia.legacy.util.MoneyConverter
import co.fentetia.views.resourceresolver.StringResourceResolver

/**
 * The installment amount choice's component (no file held it; written from the screen's call): the session's
 * members and the presenter over the loan cards' navigator of the repayment component (its progress dialog shows
 * the screen's progress), the installment navigator and the app's error screens, in the market's currency.
 */
class ActivityComponent private constructor(private val activity: SelectInstallmentLoanAmountActivity) {

    fun inject(activity: SelectInstallmentLoanAmountActivity) {
        DaggerWrapper.injectSession(activity)
        val loanCardNavigator = DaggerWrapper.createRepaymentComponent(activity).loanCardNavigator()
        val logoutPerformer = LogoutPerformerImpl(activity)
        activity.presenter = SelectInstallmentLoanAmountPresenter(
            activity, SelectLoanAmountStringFactory(StringResourceResolver(activity)), MoneyConverter.currency(),
            object : ProgressIndicator {
                override fun showProgressIndicator() = loanCardNavigator.showProgress()
                override fun dismissProgressIndicator() = loanCardNavigator.hideProgress()
            },
            ErrorNavigatorImpl(ActionableErrorNavigatorImpl(activity.supportFragmentManager, activity, logoutPerformer), logoutPerformer),
            InstallmentLoansNavigatorImpl(activity), loanCardNavigator, PaymentParamsMapper()
        )
    }

    companion object {
        fun create(activity: SelectInstallmentLoanAmountActivity) = ActivityComponent(activity)
    }
}
