/*
 * Gson model of a loan grace period; dates stay unparsed strings and every field defaults to null,
 * allowing a no-argument constructor.
 */
package co.fentetia.legacy.cards.loan.loc.data.model

import com.google.gson.annotations.SerializedName

data class GracePeriod(
    @SerializedName("start_date")
    var startDate: String? = null,
    @SerializedName("end_date")
    var endDate: String? = null,
    @SerializedName("grace_period_type")
    var gracePeriodType: String? = null,
    @SerializedName("future_rollover_amount")
    var futureRolloverAmount: Int? = null
)
