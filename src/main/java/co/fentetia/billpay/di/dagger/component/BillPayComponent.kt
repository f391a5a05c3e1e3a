package co.fentetia.billpay.di.dagger.component

import android.app.Activity
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.billpay.BillPayConfig
import co.fentetia.billpay.BillPayServiceBuilder
import co.fentetia.billpay.presentation.mvp.BillPayEnterNumberActivity
import co.fentetia.billpay.presentation.mvp.BillPayIntroActivity
import co.fentetia.billpay.presentation.mvp.BillPaySelectBillerActivity
import co.fentetia.billpay.presentation.mvp.BillersCategoryListActivity
import co.fentetia.billpay.presentation.mvp.ConfirmationBillerSelectedActivity
import co.fentetia.billpay.presentation.mvp.PaymentInTransitActivity
import co.fentetia.billpay.presentation.mvp.ReviewBillDetailsActivity
import co.fentetia.billpay.presentation.mvp.ReviewWalletPaymentActivity
import co.fentetia.billpay.presentation.mvp.SubmitBillDetailsActivity
import co.fentetia.billpay.presentation.mvp.WalletPaymentResultActivity
import co.fentetia.dagger.findBindings

/**
 * Bill pay's component (the first commit lacks it and its generated code; written by hand as Dagger
 * would build it): injects the service builder with the session storage that the app's start set
 * up, the app's OkHttp decorator and the bill pay config.
 */
interface BillPayComponent {
    fun inject(builder: BillPayServiceBuilder)

    /**
     * The bill pay screens' injector, one per activity, that [create] gets from the app graph (the
     * screens call it under several names: this is the one they share).
     */
    interface Screens {
        fun inject(activity: BillPayIntroActivity)
        fun inject(activity: BillersCategoryListActivity)
        fun inject(activity: BillPaySelectBillerActivity)
        fun inject(activity: ConfirmationBillerSelectedActivity)
        fun inject(activity: SubmitBillDetailsActivity)
        fun inject(activity: ReviewBillDetailsActivity)
        fun inject(activity: PaymentInTransitActivity)
        fun inject(activity: ReviewWalletPaymentActivity)
        fun inject(activity: WalletPaymentResultActivity)
        fun inject(activity: BillPayEnterNumberActivity)

        fun interface Factory {
            fun create(activity: Activity): Screens
        }

        /** Merged into the app scope's component. */
        interface ParentBindings {
            fun billPayScreensFactory(): Factory
        }
    }

    companion object {
        private val component = object : BillPayComponent {
            override fun inject(builder: BillPayServiceBuilder) {
                builder.sessionInfoStorage = SecuritySettingsLegacy.instance
                builder.okHttpBuilderDecorator = AppOkHttpDecorator_Factory.getInstance().get()
                builder.billPayConfig = BillPayConfig()
            }
        }

        fun get(): BillPayComponent = component

        fun create(activity: Activity): Screens =
            activity.findBindings<Screens.ParentBindings>().billPayScreensFactory().create(activity)
    }
}
