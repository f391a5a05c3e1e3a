package co.fentetia.wallet.addfunds.presentation.navigation

import co.fentetia.common.payments.domain.model.PaymentChannelType

/**
 * Where the wallet's screens send a user who adds money to the account that [navigateToAddFunds] names, and where
 * the funding options send him for the channel chosen (the members are in no file of the first commit; written from
 * the credit benefits details' and the funding options' calls).
 */
interface AddFundsNavigator {
    fun navigateToAddFunds(standardizedAccountId: String)

    fun navigateToBankTransfer(standardizedAccountId: String)

    fun navigateToPaynet(type: PaymentChannelType.Mx.Paynet)
}
