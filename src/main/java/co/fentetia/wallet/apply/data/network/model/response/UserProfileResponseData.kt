/*
 * Holds a user profile that Gson builds from a JSON response, with address, national ID and KYC
 * photo data kept as nested objects.
 */
package co.fentetia.wallet.apply.data.network.model.response

import co.fentetia.wallet.apply.data.network.model.common.UserAddressData
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property is nullable because Gson sets only the keys present in the JSON, so a missing key
 * leaves null and readers must check each field. Where alternate names are listed, Gson accepts
 * either spelling when parsing, so both firstName and first_name fill firstName, but it writes
 * only the value name.
 */
data class UserProfileResponseData(
    @SerializedName("id")
    val id: String?,
    @SerializedName(value = "firstName", alternate = ["first_name"] )
    val firstName: String?,
    @SerializedName(value = "lastName", alternate = ["last_name"] )
    val lastName: String?,
    @SerializedName(value = "middleName", alternate = ["middle_name"] )
    val middleName: String?,
    @SerializedName(value = "maternalLastName", alternate = ["maternal_last_name"])
    val maternalLastName: String?,
    @SerializedName("address")
    val userAddressData: UserAddressData?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName(value = "dateOfBirth", alternate = ["date_of_birth"] )
    val dateBirth: Date?,
    @SerializedName("email")
    val email: String?,
    @SerializedName(value = "nationalId", alternate = ["national_id"]  )
    val nationalIdResponse: NationalIdResponse?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("kyc_data")
    val kycIdPhotosData: UserIdPhotosResponseData?
)
