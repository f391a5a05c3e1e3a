package co.fentetia.wallet.addfunds.presentation.navigation

import android.app.Activity
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.wallet.addfunds.presentation.mvp.BankTransferInstructionsActivity
import co.fentetia.wallet.addfunds.presentation.mvp.FundingOptionsActivity
import co.fentetia.wallet.addfunds.reference.mvp.FundCardInstructionsActivity

/**
 * Opens the wallet's add funds screens from [activity] (the first commit has no implementation): the funding options
 * of the wallet account, the bank transfer's instructions for it, and a Paynet store's instructions with the user's fund
 * card reference.
 */
class AddFundsNavigatorImpl(private val activity: Activity) : AddFundsNavigator {

    override fun navigateToAddFunds(standardizedAccountId: String) =
        activity.startActivity(FundingOptionsActivity.createIntent(activity, standardizedAccountId))

    override fun navigateToBankTransfer(standardizedAccountId: String) =
        activity.startActivity(BankTransferInstructionsActivity.createIntent(activity, standardizedAccountId))

    override fun navigateToPaynet(type: PaymentChannelType.Mx.Paynet) =
        activity.startActivity(FundCardInstructionsActivity.newIntent(activity, type))
}
