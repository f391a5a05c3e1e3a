package co.fentetia.banktransfer.details.presentation.navigation

import co.fentetia.common.core.domain.models.Money
import co.fentetia.wallet.banktransfer.domain.model.Bank
import co.fentetia.wallet.banktransfer.domain.model.BankTransferDetails

/**
 * Opens the transfer details screen for a result (in no file of the first commit; written from the bank selection's and
 * the review's calls): the amount, the balance, the receiving bank and the details entered so far, if any.
 */
interface EnterDetailsNavigator {
    fun navigateToEnterDetails(
        transferAmount: Money,
        balance: Money,
        bank: Bank?,
        bankTransferDetails: BankTransferDetails?,
        requestCode: Int,
    )
}
