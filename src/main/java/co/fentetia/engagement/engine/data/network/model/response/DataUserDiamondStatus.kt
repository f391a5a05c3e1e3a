/*
 * Gson model of a user's diamond status; the JSON key "cacheFirstTime" fills isFirstTime, and
 * status nests a UserDiamondStatus.
 */
package co.fentetia.engagement.engine.data.network.model.response

import com.google.gson.annotations.SerializedName

data class DataUserDiamondStatus(
    @SerializedName("cacheFirstTime") val isFirstTime: Boolean? = null,
    @SerializedName("isActive") val isActive: Boolean? = null,
    @SerializedName("benefit") val benefit: String? = null,
    @SerializedName("status") val status: UserDiamondStatus? = null
)
