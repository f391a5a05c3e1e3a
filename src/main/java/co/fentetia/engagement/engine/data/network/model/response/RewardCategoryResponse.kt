/*
 * Describes the category a reward belongs to: its id, name and optional priority.
 */
package co.fentetia.engagement.engine.data.network.model.response

import com.google.gson.annotations.SerializedName

data class RewardCategoryResponse (
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("priority") val priority: Int?
)
