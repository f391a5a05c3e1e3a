/*
 * Gson model of the card response. The mapper reads only data and checks it for null.
 */
package co.fentetia.legacy.cards.loan.credittracker.data.model

import com.google.gson.annotations.SerializedName

data class CreditTrackerCardResponse(
    @SerializedName("data")
    var data: CreditTrackerMilestoneContent,
    @SerializedName("errors")
    var errors: List<String>
)
