/*
 * Holds the milestone list, read from the JSON key content, and an optional loan type.
 */
package co.fentetia.loctierone.data.models

import com.google.gson.annotations.SerializedName

data class CreditTrackerMilestoneContent(
    @SerializedName("content")
    val milestones: List<CreditTrackerMilestoneInfo>,
    @SerializedName("loan_type")
    val loanType: String?
)
