package co.fentetia.legacy.dagger.feature.repayment

import android.app.Activity
import co.fentetia.common.payments.presentation.analytics.RepaymentAnalytics
import co.fentetia.legacy.cards.loan.LoanCardNavigator
import co.fentetia.legacy.cashin.PaymentFlow
import co.fentetia.legacy.cashin.instruction.presentation.mvp.PaymentInstructionsActivity
import co.fentetia.legacy.cashin.options.presentation.PaymentChannelsActivity
import co.fentetia.legacy.dagger.AppService
import co.fentetia.legacy.repay.RepayAccountPageActivity
import co.fentetia.navigation.dagger.NavigationComponent
import dagger.BindsInstance

/**
 * The component that DaggerWrapper creates from these objects (no file held it): the older payment channels screen
 * injects through it.
 */
interface RepaymentComponent {
    fun inject(activity: PaymentChannelsActivity)

    fun inject(activity: PaymentInstructionsActivity)

    fun inject(activity: RepayAccountPageActivity)

    /** The older loan cards' navigator over the component's activity, its payment flow and the older loan flow. */
    fun loanCardNavigator(): LoanCardNavigator

    fun repaymentAnalytics(): RepaymentAnalytics

    /** The older payment flow over the component's activity, which the payment amount screen hands its amount to. */
    fun paymentFlow(): PaymentFlow

    interface Factory {
        fun create(
            @BindsInstance activity: Activity,
            appService: AppService,
            navigationComponent: NavigationComponent
        ): RepaymentComponent
    }
}
