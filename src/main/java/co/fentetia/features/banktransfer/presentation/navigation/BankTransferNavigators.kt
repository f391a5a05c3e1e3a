package co.fentetia.features.banktransfer.presentation.navigation

import co.fentetia.common.core.domain.models.Money
import co.fentetia.wallet.banktransfer.domain.model.BankTransferInfo

/*
 * The bank transfer review's navigators (in no file of the first commit; written from the review's calls). Each opens
 * its screen for a result under the request code given.
 */

/** Opens the amount's entry with the balance and the amount entered. */
interface BankTransferNavigator {
    fun navigateToAmount(balance: Money, transferAmount: Money, requestCode: Int)
}

/** Opens the bank selection for the amount and the balance. */
interface BankSelectionNavigator {
    fun navigateToBankSelection(requestCode: Int, transferAmount: Money, balance: Money)
}

/** Opens the sent transfer's screen, with the server's reference and the day it was processed, where it gives them. */
interface SuccessNavigator {
    fun navigateToSuccess(bankTransferInfo: BankTransferInfo, paymentId: String?, transferDate: String?, requestCode: Int)
}

/** Opens the failed transfer's screen. */
interface FailNavigator {
    fun navigateToFailure(requestCode: Int)
}
