/*
 * Carries a reward's availability window as optional start and end dates read from JSON.
 */
package co.fentetia.engagement.engine.data.network.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

data class RewardAvailabilityResponse (
    @SerializedName("start") val startDate: Date?,
    @SerializedName("end") val endDate: Date?
)
