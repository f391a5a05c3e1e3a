/*
 * Address details in which every field is nullable, unlike the shipping address, so missing parts
 * can be held; it is also Serializable.
 */
package co.fentetia.wallet.apply.domain.model

import java.io.Serializable

data class UserAddressInfo(
    val streetName: String?,
    val city: String?,
    val town: String?,
    val municipality: String?,
    val zipCode: String?,
    val countryName: String?,
    val countryCode: String?,
    val poBox: String?,
    val deliveryInstructions: String?,
) : Serializable
