/*
 * Gson model of a reward whose fields are all nullable; type is null when the JSON string matches
 * no RedeemType constant.
 */
package co.fentetia.engagement.engine.data.network.model.response

import com.google.gson.annotations.SerializedName

data class RedeemResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: RedeemType?,
    @SerializedName("value") val value: Int?,
    @SerializedName("description") val description: String?
)
