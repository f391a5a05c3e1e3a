/*
 * Gson response model for a saved phone. Every field is nullable, unlike the non-null fields of
 * the domain TalaPhone.
 */
package co.fentetia.mobiletopup.data.network.model.responses

import com.google.gson.annotations.SerializedName

data class TalaPhoneResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("userId") val userId: Int?,
    @SerializedName("phoneNumber") val phoneNumber: String?,
    @SerializedName("note") val note: String?,
    @SerializedName("isPrimaryPhone") val isPrimaryPhone: Boolean?
)
