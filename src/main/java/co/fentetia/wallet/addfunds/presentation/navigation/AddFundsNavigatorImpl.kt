package co.fentetia.wallet.addfunds.presentation.navigation

import android.app.Activity
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.wallet.addfunds.presentation.mvp.BankTransferInstructionsActivity
import co.fentetia.wallet.addfunds.presentation.mvp.FundingOptionsActivity

/**
 * Opens the wallet's add funds screens from [activity] (the first commit has no implementation): the funding options
 * of the wallet account, and the bank transfer's instructions for it. The Paynet stores' instructions are not in the
 * build: choosing one is only logged.
 */
class AddFundsNavigatorImpl(private val activity: Activity) : AddFundsNavigator {

    override fun navigateToAddFunds(standardizedAccountId: String) =
        activity.startActivity(FundingOptionsActivity.createIntent(activity, standardizedAccountId))

    override fun navigateToBankTransfer(standardizedAccountId: String) =
        activity.startActivity(BankTransferInstructionsActivity.createIntent(activity, standardizedAccountId))

    override fun navigateToPaynet(type: PaymentChannelType.Mx.Paynet) =
        Logger.log(this, "The Paynet instructions are not in the build")
}
