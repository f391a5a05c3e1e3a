/*
 * Request body for a user's profile details: birth place, civil status, maternal last name and
 * source of funds as strings, plus an address and an optional employment block.
 */
package co.fentetia.wallet.apply.data.network.model.request

import co.fentetia.wallet.apply.data.network.model.common.UserAddressData

import com.google.gson.annotations.SerializedName

data class UserProfileRequestData(
        @SerializedName("birth_place") val birthPlace: String,
        @SerializedName("civil_status") val civilStatus: String,
        @SerializedName("maternal_last_name") val maternalLastName: String,
        @SerializedName("source_of_funds") val sourceOfFunds: String,
        @SerializedName("address") val userAddress: UserAddressData,
        @SerializedName("employment") val employment: EmploymentRequest?
)
