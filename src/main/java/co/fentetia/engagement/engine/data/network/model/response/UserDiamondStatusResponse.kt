/*
 * Gson wrapper whose data field is null when the response has no data key.
 */
package co.fentetia.engagement.engine.data.network.model.response

import com.google.gson.annotations.SerializedName

data class UserDiamondStatusResponse(
    @SerializedName("data")
    val data: DataUserDiamondStatus? = null
)
