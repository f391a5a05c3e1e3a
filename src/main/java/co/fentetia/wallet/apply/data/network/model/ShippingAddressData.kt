/*
 * Gson model of a shipping address, mapping each property to a snake_case JSON key. Every field is
 * a non-null String without a default, so Kotlin callers must pass all eight.
 */
package co.fentetia.wallet.apply.data.network.model

import com.google.gson.annotations.SerializedName

data class ShippingAddressData(
    @SerializedName(value = "street_name") val streetName: String,
    @SerializedName(value = "house_number") val houseNumber: String,
    @SerializedName(value = "apartment_number") val apartmentNumber: String,
    @SerializedName(value = "town") val town: String,
    @SerializedName(value = "municipality") val municipality: String,
    @SerializedName(value = "region_code") val regionCode: String,
    @SerializedName(value = "zip_code") val zipCode: String,
    @SerializedName(value = "delivery_instructions") val deliveryInstructions: String
)
