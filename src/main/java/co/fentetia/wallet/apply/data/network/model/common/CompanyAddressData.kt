/*
 * Holds a company's postal address as Gson maps it to and from network JSON, with every part
 * optional.
 */
package co.fentetia.wallet.apply.data.network.model.common

import com.google.gson.annotations.SerializedName

/**
 * Gson writes each multi-word field under its camelCase key but also accepts the snake_case
 * spelling when reading, so both {"zip_code":"1000"} and {"zipCode":"1000"} fill zipCode.
 * Single-word keys such as town and city have only one spelling, and a key missing from the JSON
 * leaves its field null.
 */
data class CompanyAddressData(
    @SerializedName(alternate = ["street_name"], value = "streetName")
    val streetName: String?,
    @SerializedName(alternate = ["house_number"], value = "houseNumber")
    val houseNumber: String?,
    @SerializedName(alternate = ["apartment_number"], value = "apartmentNumber")
    val apartmentNumber: String?,
    @SerializedName("town")
    val town: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("municipality")
    val municipality: String?,
    @SerializedName(alternate = ["region_code"], value = "regionCode")
    val regionCode: String?,
    @SerializedName(alternate = ["zip_code"], value = "zipCode")
    val zipCode: String?,
    @SerializedName(alternate = ["country_name"], value = "countryName")
    val countryName: String?,
    @SerializedName(alternate = ["country_code"], value = "countryCode")
    val countryCode: String?,
    @SerializedName(alternate = ["po_box"], value = "poBox")
    val poBox: String?,
    @SerializedName(alternate = ["delivery_instructions"], value = "deliveryInstructions")
    val deliveryInstructions: String?
)
