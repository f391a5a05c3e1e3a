package co.fentetia.walletcore.apply.presentation.formatting

import co.fentetia.wallet.apply.domain.model.UserAddressInfo
import javax.inject.Inject

/** A verified address in one line (written for the address confirmation and the KYC review): its parts that are there, street first. */
class AddressFormatter @Inject constructor() {
    fun format(address: UserAddressInfo): String =
        listOf(address.streetName, address.town, address.municipality, address.city, address.countryName)
            .filterNot { it.isNullOrBlank() }
            .joinToString(", ")
}
