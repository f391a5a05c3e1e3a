/*
 * Holds the user profile fields that Gson reads from a profile response; each is nullable, so an
 * absent key leaves that field null.
 */
package co.fentetia.atlas.tiab.cashout.data.confirmdetails.responses

import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import com.google.gson.annotations.SerializedName

/**
 * paternalLastName is filled from either the paternalLastName or the lastName key, while
 * phoneNumber and alternatePhoneNumber read the keys phone and alternatePhone.
 */
data class UserProfileData(
  @SerializedName("firstName")
  val firstName: String?,

  @SerializedName(
    "paternalLastName",
    alternate = ["lastName"]
  )
  val paternalLastName: String?,

  @SerializedName("middleName")
  val middleName: String?,

  @SerializedName("maternalLastName")
  val maternalLastName: String?,

  @SerializedName("phone")
  val phoneNumber: String?,

  @SerializedName("alternatePhone")
  val alternatePhoneNumber: String?,

  @SerializedName("email")
  val email: String?,

  @SerializedName("fullName")
  val fullName: String?

): ResponseDataAtlas
