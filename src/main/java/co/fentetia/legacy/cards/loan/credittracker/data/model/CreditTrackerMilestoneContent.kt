/*
 * Contents of data: the milestones come from the JSON key content, and loan_type selects the tier.
 */
package co.fentetia.legacy.cards.loan.credittracker.data.model

import com.google.gson.annotations.SerializedName

data class CreditTrackerMilestoneContent(
    @SerializedName("content")
    val milestones: List<CreditTrackerMilestoneInfo>,
    @SerializedName("loan_type")
    val loanType: String?
)
