package co.fentetia.wallet.presentation.banktransfer.navigation

import co.fentetia.common.core.domain.models.Money

/**
 * Goes on from the transfer options to the bank transfer (in no file of the first commit; written from the options'
 * view model): its amount, for the balance available.
 */
fun interface BankTransferNavigator {
    fun navigateBack(availableBalance: Money)
}
