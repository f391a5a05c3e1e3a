/*
 * Gson model wrapping a user's registration status under the "status" key.
 */
package co.fentetia.engagement.engine.data.network.model.response

import com.google.gson.annotations.SerializedName

data class DataUserStatus(
    @SerializedName("status") val status: UserRegisterStatus? = null
)
