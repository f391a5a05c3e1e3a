/*
 * Gson model of the inner payload of a reward redemption response.
 */
package co.fentetia.engagement.engine.data.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * A missing "isDelayed" key keeps the default false, but an explicit JSON null sets null.
 */
data class Data(
    @SerializedName("response") val response: String? = null,
    @SerializedName("isDelayed") val isDelayed: Boolean? = false
)
