package co.fentetia.walletcore.apply.data.network.mapper

import co.fentetia.wallet.apply.data.network.model.ShippingAddressData
import co.fentetia.wallet.apply.domain.model.ShippingAddress
import javax.inject.Inject

/** The card's shipping address as the create-account request sends it. */
class CreateAccountRequestMapper @Inject constructor() {
    fun map(input: ShippingAddress): ShippingAddressData = ShippingAddressData(
        streetName = input.street,
        houseNumber = input.exteriorNumber,
        apartmentNumber = input.interiorNumber,
        town = input.town,
        municipality = input.city,
        regionCode = input.state,
        zipCode = input.postalCode,
        deliveryInstructions = input.deliveryInstructions,
    )
}
