/*
 * Holds the registered user record Gson reads from the response's data object; each field is
 * nullable and defaults to null.
 */
package co.fentetia.engagement.engine.data.network.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

data class RegisterUserData(
    @SerializedName("createdAt") val createdAt: Date? = null,
    @SerializedName("providerId") val providerId: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("authIdentifier") val authIdentifier: String? = null,
)
