/*
 * Opens the payment module for a given amount. makePayment logs out when no access token is
 * stored. Otherwise it requests cash-in info; on success it starts PaymentModuleActivity with a
 * PaymentPageModel that carries the amount, and on failure it passes the error to
 * ServerNavigationHelper.
 */
package co.fentetia.legacy.cashin.legacypaymentflow

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import co.fentetia.legacy.PaymentModuleActivity
import co.fentetia.legacy.auth.utils.LogoutNavigator
import co.fentetia.legacy.cashin.common.data.datasource.CashInInfoDataSource
import co.fentetia.legacy.legacynetworking.servernavigation.ServerNavigationHelper
import co.fentetia.legacy.model.PaymentPageModel
import co.fentetia.usersession.SessionInfoStorage
import dagger.Lazy
import javax.inject.Inject

/** This flow is used to handle the old view flow to the payment module. */
class LegacyPaymentTransactionFlowKe @Inject internal constructor(
  private val activity: Activity,
  private val sessionInfoStorage: SessionInfoStorage,
  private val logoutNavigator: Lazy<LogoutNavigator>,
  private val cashInInfoDataSource: CashInInfoDataSource
) {

  fun makePayment(amount: Double) {
    val accessToken = sessionInfoStorage.getAccessToken()

    // A null token and an empty token both log out, and the return stops the request from being
    // sent.
    if (accessToken.isNullOrEmpty()) {
      logoutNavigator.get().logout()
      return
    }

    // The success lambda does not read the cash-in info it receives. The model gets a blank due
    // date and a zero due total, so only dueAmount carries data.
    cashInInfoDataSource.requestCashInInfo({
      val paymentPageModel = PaymentPageModel()
      paymentPageModel.dueDate = ""
      paymentPageModel.dueTotal = 0.0
      paymentPageModel.dueAmount = amount

      activity.startActivity(createIntent(activity, paymentPageModel))
    }, { ServerNavigationHelper.handle(activity, it) }, accessToken)
  }

  companion object {
    @VisibleForTesting
    internal fun createIntent(context: Context?, model: PaymentPageModel): Intent {
      val intent = Intent(context, PaymentModuleActivity::class.java)
      // Under the key "payment_amount" the extra holds the whole model, not a number.
      intent.putExtra("payment_amount", model)
      return intent
    }
  }
}
