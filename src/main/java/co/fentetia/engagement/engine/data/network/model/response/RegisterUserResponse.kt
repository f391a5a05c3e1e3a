/*
 * Wraps the registered user record found under the JSON data key.
 */
package co.fentetia.engagement.engine.data.network.model.response

import com.google.gson.annotations.SerializedName

data class RegisterUserResponse(
    @SerializedName("data") val data: RegisterUserData? = null
)
