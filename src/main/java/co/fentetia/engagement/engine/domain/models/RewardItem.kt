/*
 * Serializable snapshot of one reward, holding its points price, purchase and lock flags,
 * availability and category.
 */
package co.fentetia.engagement.engine.domain.models

import co.fentetia.engagement.engine.data.network.model.response.RewardType
import java.io.Serializable
import java.net.URI
import java.util.Date

/**
 * Because remainingPointsToRedeem has a default of 0 but isLocked after it does not, a call can
 * leave it out only by passing isLocked by name.
 */
data class RewardItem(
    val id: String,
    val name: String,
    val summary: String,
    val createdAtDate: Date,
    val updatedAtDate: Date,
    val type: RewardType,
    val value: Int,
    val talaPointsPrice: Int,
    val talaPointsPriceText: String,
    val priority: Int,
    val isPurchasable: Boolean,
    val pictureUrl: URI,
    val availability: RewardAvailability,
    val rewardCategory: RewardCategory,
    val remainingPointsToRedeem: Int = 0,
    val isLocked: Boolean
) : Serializable
