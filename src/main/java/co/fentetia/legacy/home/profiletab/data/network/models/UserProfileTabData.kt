/*
 * Holds the profile tab payload read by Gson, which maps snake_case JSON keys such as tala_status
 * to Kotlin properties; every property is nullable, so an absent key can come through as null.
 */
package co.fentetia.legacy.home.profiletab.data.network.models

import com.google.gson.annotations.SerializedName

data class UserProfileTabData(
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("tala_status") val status: String?,
    @SerializedName("earn_on_invite") val earnOnInvite: Long?,
    @SerializedName("cards") val cards: List<String>?,
) {
}
