package co.fentetia.legacy.repay.amount

import android.app.Activity
import android.content.Intent
import co.fentetia.common.core.domain.models.Money

/**
 * The wallet repayment's next step after its amount (no file held it): the wallet payment's review
 * (the bill pay part's ReviewWalletPaymentActivity, "Wallet Repay: Review Info"), which reads the account's id
 * and the amount under these keys. Named by its class name, as it stands in bill pay's part.
 */
class RepayWalletPaymentNavigator(private val activity: Activity) {
    fun openWalletPayment(accountId: String, amount: Money) {
        activity.startActivity(
            Intent().setClassName(activity, "co.fentetia.billpay.presentation.mvp.ReviewWalletPaymentActivity")
                .putExtra("accountId", accountId)
                .putExtra("amount_to_pay", amount)
        )
    }
}
