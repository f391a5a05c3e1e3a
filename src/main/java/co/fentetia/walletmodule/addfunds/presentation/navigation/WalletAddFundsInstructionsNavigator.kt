package co.fentetia.walletmodule.addfunds.presentation.navigation

import co.fentetia.common.payments.domain.model.PaymentChannelType

/** Opens the add funds instructions of a Philippine channel for the wallet account (in no file of the first commit). */
fun interface WalletAddFundsInstructionsNavigator {
    fun navigateToInstructions(standardizedAccountId: String, type: PaymentChannelType.Ph)
}
