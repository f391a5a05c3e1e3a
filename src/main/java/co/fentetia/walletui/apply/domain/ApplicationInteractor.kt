package co.fentetia.walletui.apply.domain

import co.fentetia.wallet.account.domain.WalletAccountRepository
import co.fentetia.wallet.apply.domain.model.ShippingAddress
import javax.inject.Inject

/** The card application (written from the address confirmation's call): the wallet account is opened with the address that the card is shipped to. */
class ApplicationInteractor @Inject constructor(private val repository: WalletAccountRepository) {
    fun submitApplication(shippingAddress: ShippingAddress) = repository.createAccount(shippingAddress)
}
