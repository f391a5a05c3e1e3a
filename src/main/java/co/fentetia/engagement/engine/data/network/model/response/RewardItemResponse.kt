/*
 * Models one reward item as Gson reads it from JSON, nesting the availability window and category
 * objects and typing the reward through RewardType; every field is nullable.
 */
package co.fentetia.engagement.engine.data.network.model.response

import com.google.gson.annotations.SerializedName
import java.net.URI
import java.util.Date

/**
 * Property names differ from the JSON keys createdAt, updatedAt and price; the annotations bind
 * them.
 */
data class RewardItemResponse (
    @SerializedName("id") val id: String?,
    @SerializedName("createdAt") val createdAtDate: Date?,
    @SerializedName("updatedAt") val updatedAtDate: Date?,
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: RewardType?,
    @SerializedName("value") val value: Int?,
    @SerializedName("price") val talaPointsPrice: Int?,
    @SerializedName("priority") val priority: Int?,
    @SerializedName("purchasable") val purchasable: Boolean?,
    @SerializedName("pictureUrl") val pictureUrl: URI?,
    @SerializedName("availability") val availability: RewardAvailabilityResponse?,
    @SerializedName("summary") val summary: String?,
    @SerializedName("category") val category: RewardCategoryResponse?,
    @SerializedName("description") val description: String?,
    @SerializedName("isLocked") val isLocked: Boolean?
)
