package co.fentetia.legacy.dagger.cashin.paymentamount

import co.fentetia.common.rebrand.dagger.StylesConfigInitializerModule
import co.fentetia.legacy.cashin.paymentamount.presentation.PaymentAmountActivity
import co.fentetia.legacy.cashin.paymentamount.presentation.PaymentAmountAnalytics
import co.fentetia.legacy.cashin.paymentamount.presentation.PaymentAmountPresenter
import co.fentetia.legacy.dagger.DaggerWrapper
import co.fentetia.views.resourceresolver.StringResourceResolver

/**
 * The older payment amount screen's component (no file held it; written from the screen's call): its presenter
 * over the older payment flow of the repayment component (DaggerWrapper's), the screen's analytics and the app's
 * styles.
 */
interface PaymentAmountComponent {
    fun inject(activity: PaymentAmountActivity)

    object Initializer {
        @JvmStatic
        fun init(activity: PaymentAmountActivity): PaymentAmountComponent {
            val paymentFlow = DaggerWrapper.createRepaymentComponent(activity).paymentFlow()
            return object : PaymentAmountComponent {
                override fun inject(activity: PaymentAmountActivity) {
                    DaggerWrapper.injectSession(activity)
                    val analytics = PaymentAmountAnalytics()
                    activity.analytics = analytics
                    activity.presenter = PaymentAmountPresenter(paymentFlow, analytics, StringResourceResolver(activity))
                    activity.stylesConfig = StylesConfigInitializerModule.provideStylesConfig()
                }
            }
        }
    }
}
