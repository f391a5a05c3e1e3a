/*
 * Task row model bundling its redeem entry; only the two dates may be null.
 */
package co.fentetia.engagement.engine.domain.models

import java.util.Date

data class ActivityTaskItemUIModel(
    val id: String,
    val name: String,
    val summary: String,
    val pictureUrl: String,
    val isDone: Boolean,
    val redeem: RedeemItemUIModel,
    val startDate: Date?,
    val endDate: Date?
)
