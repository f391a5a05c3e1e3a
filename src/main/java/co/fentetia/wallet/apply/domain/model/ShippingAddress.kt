/*
 * Holds a delivery address as non-null strings; being Serializable, it can pass through Java
 * serialization.
 */
package co.fentetia.wallet.apply.domain.model

import java.io.Serializable

data class ShippingAddress(
    val street: String,
    val exteriorNumber: String,
    val interiorNumber: String,
    val town: String,
    val city: String,
    val state: String,
    val postalCode: String,
    val deliveryInstructions: String,
) : Serializable
