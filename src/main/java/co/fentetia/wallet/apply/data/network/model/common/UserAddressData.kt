/*
 * Holds a user's postal address for Gson, with the company address's optional parts minus house
 * number, apartment number and region code.
 */
package co.fentetia.wallet.apply.data.network.model.common

import com.google.gson.annotations.SerializedName

/**
 * Key naming runs opposite to the company address: output uses snake_case keys such as zip_code,
 * while reading also accepts camelCase such as zipCode.
 */
data class UserAddressData(
    @SerializedName(alternate = ["streetName"], value = "street_name")
    val streetName: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("town")
    val town: String?,
    @SerializedName("municipality")
    val municipality: String?,
    @SerializedName(alternate = ["zipCode"], value = "zip_code")
    val zipCode: String?,
    @SerializedName(alternate = ["countryName"], value = "country_name")
    val countryName: String?,
    @SerializedName(alternate = ["countryCode"], value = "country_code")
    val countryCode: String?,
    @SerializedName(alternate = ["poBox"], value = "po_box")
    val poBox: String?,
    @SerializedName(alternate = ["deliveryInstructions"], value = "delivery_instructions")
    val deliveryInstructions: String?
)
