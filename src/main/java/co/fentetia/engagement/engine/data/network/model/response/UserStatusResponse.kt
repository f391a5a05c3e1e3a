/*
 * Gson wrapper; data stays null when the response has no data key.
 */
package co.fentetia.engagement.engine.data.network.model.response

import com.google.gson.annotations.SerializedName

data class UserStatusResponse(
    @SerializedName("data")

    val data: DataUserStatus? = null
)
