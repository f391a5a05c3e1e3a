/*
 * Gson model of wallet figures: current points, lifetime earnings and loyalty cost, each a
 * nullable Int.
 */
package co.fentetia.engagement.engine.data.network.model.response

import com.google.gson.annotations.SerializedName

data class WalletResponse(
    @SerializedName("points")
    val points: Int?,
    @SerializedName("lifetimeEarn")
    val lifetimeEarn: Int?,
    @SerializedName("loyaltyCost")
    val loyaltyCost: Int?
)
