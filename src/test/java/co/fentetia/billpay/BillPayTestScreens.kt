package co.fentetia.billpay

import android.app.Activity
import co.fentetia.billpay.di.dagger.component.BillPayComponent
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

/** The bill pay screens' injector of a test, which overrides the screens it opens; any other screen fails the test. */
abstract class BillPayTestScreens : BillPayComponent.Screens {
    override fun inject(activity: BillPayIntroActivity) { unexpected(activity) }
    override fun inject(activity: BillersCategoryListActivity) { unexpected(activity) }
    override fun inject(activity: BillPaySelectBillerActivity) { unexpected(activity) }
    override fun inject(activity: ConfirmationBillerSelectedActivity) { unexpected(activity) }
    override fun inject(activity: SubmitBillDetailsActivity) { unexpected(activity) }
    override fun inject(activity: ReviewBillDetailsActivity) { unexpected(activity) }
    override fun inject(activity: PaymentInTransitActivity) { unexpected(activity) }
    override fun inject(activity: ReviewWalletPaymentActivity) { unexpected(activity) }
    override fun inject(activity: WalletPaymentResultActivity) { unexpected(activity) }
    override fun inject(activity: BillPayEnterNumberActivity) { unexpected(activity) }

    private fun unexpected(activity: Activity): Nothing = throw AssertionError("${activity.javaClass.simpleName} is not injected in this test")
}
