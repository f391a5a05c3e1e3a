/*
 * Wraps the list of reward items found under the JSON data key.
 */
package co.fentetia.engagement.engine.data.network.model.response

import com.google.gson.annotations.SerializedName

data class RewardsFetchResponse (
    @SerializedName("data") val data: List<RewardItemResponse>
)
