/*
 * Gson model of one activity task. It maps the JSON keys onto Kotlin properties, renaming "desc"
 * and "reward", and nests a RedeemResponse for the task's reward.
 */
package co.fentetia.engagement.engine.data.network.model.response

import com.google.gson.annotations.SerializedName
import java.net.URI
import java.util.Date

/**
 * Every property is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor, and a key missing from the JSON leaves its property null.
 */
data class ActivityTaskItemResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("summary") val summary: String? = null,
    @SerializedName("desc") val description: String? = null,
    @SerializedName("pictureUrl") val pictureUrl: URI? = null,
    @SerializedName("linksTo") val linksTo: String? = null,
    @SerializedName("isBlocked") val isBlocked: Boolean? = null,
    @SerializedName("priority") val priority: Int? = null,
    @SerializedName("reward") val redeemReward: RedeemResponse? = null,
    @SerializedName("startDate") val startDate: Date? = null,
    @SerializedName("endDate") val endDate: Date? = null
)
