package co.fentetia.billpay.ui.navigation

import android.app.Activity
import android.widget.Toast
import co.fentetia.billpay.BillPayPaymentInfoNavigator
import co.fentetia.billpay.BillPayPaymentNavigator
import co.fentetia.billpay.domain.model.Biller
import co.fentetia.billpay.domain.model.BillerCategory
import co.fentetia.billpay.presentation.model.BillPayFlow
import co.fentetia.billpay.presentation.mvp.BillPaySelectBillerActivity
import co.fentetia.billpay.presentation.mvp.BillersCategoryListActivity
import co.fentetia.billpay.presentation.mvp.ConfirmationBillerSelectedActivity
import co.fentetia.billpay.domain.model.PaymentInfo
import co.fentetia.billpay.presentation.mvp.PaymentInTransitActivity
import co.fentetia.billpay.presentation.mvp.ReviewBillDetailsActivity
import co.fentetia.billpay.presentation.mvp.SubmitBillDetailsActivity
import co.fentetia.billpay.presentation.mvp.WalletPaymentResultActivity
import co.fentetia.billpay.domain.model.WalletPaymentResultModel
import co.fentetia.billpay.presentation.navigation.WalletPaymentNavigator
import co.fentetia.common.core.domain.models.Money
import javax.inject.Inject

/** Bill pay's navigation from [activity] to its next screen (the first commit lacks the class). */
class BillPayNavigator @Inject constructor(private val activity: Activity) :
    BillersCategoryNavigator,
    BillPaySelectBillerScreenNavigator,
    ConfirmationBillerSelectedNavigator,
    EnterPaymentInfoNavigator,
    ReviewBillDetailsNavigator,
    SuccessNavigator,
    WalletPaymentNavigator,
    BillPayPaymentInfoNavigator,
    BillPayPaymentNavigator {

    override fun navigateTo(flow: BillPayFlow, accountId: String?, availableBalance: Money?) =
        activity.startActivity(BillersCategoryListActivity.createIntent(activity, flow, accountId, availableBalance))

    override fun navigate(category: BillerCategory, billPayFlow: BillPayFlow, accountId: String?, availableBalance: Money?) =
        activity.startActivity(BillPaySelectBillerActivity.createIntent(activity, category, billPayFlow, accountId, availableBalance))

    override fun navigateToConfirmation(biller: Biller, billPayFlow: BillPayFlow, accountId: String?, availableBalance: Money?) =
        activity.startActivity(ConfirmationBillerSelectedActivity.createIntent(activity, biller, billPayFlow, accountId, availableBalance))

    override fun navigate(billerId: String, accountId: String, availableBalance: Money) =
        activity.startActivity(SubmitBillDetailsActivity.createIntent(activity, accountId, availableBalance, billerId))

    override fun navigate(accountId: String, availableBalance: Money, billerId: String) = navigate(billerId, accountId, availableBalance)

    /** Bill pay for the account: its billers' categories, to pay one. */
    override fun openPayBill(standardizedAccountId: String, balance: Money) =
        navigateTo(BillPayFlow.SUBMIT_PAYMENT_FLOW, standardizedAccountId, balance)

    override fun onError(message: String) = Toast.makeText(activity, message, Toast.LENGTH_LONG).show()

    /** The review screen takes no recurring payments: [isRecurring] is not passed on. */
    override fun navigateToReview(paymentInfo: PaymentInfo, isRecurring: Boolean) =
        activity.startActivity(ReviewBillDetailsActivity.newIntent(activity, paymentInfo))

    override fun navigate(transactionId: Long, billPaymentInfo: PaymentInfo) =
        activity.startActivity(PaymentInTransitActivity.newIntent(activity, billPaymentInfo))

    override fun navigate(resultModel: WalletPaymentResultModel) =
        activity.startActivity(WalletPaymentResultActivity.createIntent(activity, resultModel))
}
