/*
 * Gson model of user identity details: a national ID parsed as a Long plus first and last name,
 * all nullable.
 */
package co.fentetia.kyconboarding.data.network.model.response

import com.google.gson.annotations.SerializedName

data class UserDetails(
    @SerializedName("nationalId")
    val nationalId: Long? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null
)
