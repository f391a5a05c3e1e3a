/*
 * Serializable availability window for a reward; either bound may be null.
 */
package co.fentetia.engagement.engine.domain.models

import java.io.Serializable
import java.util.Date

data class RewardAvailability(
    val startDate: Date?,
    val endDate: Date?
) : Serializable
