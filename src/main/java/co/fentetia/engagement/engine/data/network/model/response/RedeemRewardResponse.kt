/*
 * Gson model nesting a Data payload under the top-level "data" key.
 */
package co.fentetia.engagement.engine.data.network.model.response

import com.google.gson.annotations.SerializedName

data class RedeemRewardResponse(
    @SerializedName("data") val data: Data? = null
)
