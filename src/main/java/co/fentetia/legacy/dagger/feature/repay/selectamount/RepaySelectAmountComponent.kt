package co.fentetia.legacy.dagger.feature.repay.selectamount

import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.navigation.ErrorNavigatorImpl
import co.fentetia.legacy.cards.loan.selectloanamount.presentation.SelectLoanAmountStringFactory
import co.fentetia.legacy.dagger.DaggerWrapper
import co.fentetia.legacy.repay.amount.RepaySelectAmountActivity
import co.fentetia.legacy.repay.amount.RepaySelectAmountPresenter
import co.fentetia.legacy.repay.amount.RepayWalletPaymentNavigator
import co.fentetia.legacy.repay.analytics.RepaySelectAmountAnalytics
import co.fentetia.views.resourceresolver.StringResourceResolver

/**
 * The wallet repayment amount screen's component (no file held it; written from the screen's call): the session's
 * members from the app, and the presenter in the currency of the wallet's balance that the screen was handed.
 */
interface RepaySelectAmountComponent {
    fun inject(activity: RepaySelectAmountActivity)

    companion object {
        fun create(activity: RepaySelectAmountActivity): RepaySelectAmountComponent = object : RepaySelectAmountComponent {
            override fun inject(activity: RepaySelectAmountActivity) {
                DaggerWrapper.injectSession(activity)
                val logoutPerformer = LogoutPerformerImpl(activity)
                val balance = activity.intent.getSerializableExtra("talaBalance") as Money
                activity.presenter = RepaySelectAmountPresenter(
                    activity,
                    balance.currency,
                    ErrorNavigatorImpl(ActionableErrorNavigatorImpl(activity.supportFragmentManager, activity, logoutPerformer), logoutPerformer),
                    SelectLoanAmountStringFactory(StringResourceResolver(activity)),
                    RepayWalletPaymentNavigator(activity),
                    RepaySelectAmountAnalytics()
                )
            }
        }
    }
}
