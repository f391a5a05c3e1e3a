package co.fentetia.walletcore.feature.data.validation

import javax.inject.Inject

/**
 * The address update's fields (written for its presenter): each must hold more than blanks, the postal code four
 * digits, as the address confirmation checks it.
 */
class AddressValidator @Inject constructor() {
    fun isCityValid(city: String?) = !city.isNullOrBlank()

    fun isTownValid(town: String?) = !town.isNullOrBlank()

    fun isProvinceValid(province: String?) = !province.isNullOrBlank()

    fun isStreetValid(street: String?) = !street.isNullOrBlank()

    fun isPostalCodeValid(postalCode: String?) = postalCode?.trim()?.matches(Regex("^[0-9]{4}$")) == true
}
