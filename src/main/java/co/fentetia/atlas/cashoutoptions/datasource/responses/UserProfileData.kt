/*
 * Gson-mapped user profile payload; every field is nullable, so missing JSON keys leave nulls
 * instead of failing parsing.
 */
package co.fentetia.atlas.cashoutoptions.datasource.responses

import co.fentetia.atlas.datasource.model.ResponseDataAtlas

import com.google.gson.annotations.SerializedName

data class UserProfileData(
        @SerializedName("firstName")
        val firstName: String?,
        @SerializedName(value = "paternalLastName", alternate = ["lastName"])
        val paternalLastName: String?,
        @SerializedName("maternalLastName")
        val maternalLastName: String?,
        @SerializedName("phone")
        val phoneNumber: String?,
        @SerializedName("alternatePhone")
        val alternatePhoneNumber: String?,
        @SerializedName("email")
        val email: String?
) : ResponseDataAtlas
