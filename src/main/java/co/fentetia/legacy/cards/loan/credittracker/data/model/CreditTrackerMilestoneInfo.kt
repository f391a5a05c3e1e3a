/*
 * One milestone as sent by the server. Status ids 1 to 5 are recognised, and the amount arrives as
 * a string.
 */
package co.fentetia.legacy.cards.loan.credittracker.data.model

import com.google.gson.annotations.SerializedName

data class CreditTrackerMilestoneInfo(
    @SerializedName("status")
    val status: Int?,
    @SerializedName("title_label")
    val title: String?,
    @SerializedName("subtitle_label")
    val subtitle: String?,
    @SerializedName("value")
    val amount: String?
)
