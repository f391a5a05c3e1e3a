/*
 * Describes one milestone: a nullable status code and labels, plus a non-null amount string read
 * from the JSON key value.
 */
package co.fentetia.loctierone.data.models

import com.google.gson.annotations.SerializedName

data class CreditTrackerMilestoneInfo(
    @SerializedName("status")
    val status: Int?,
    @SerializedName("title_label")
    val title: String?,
    @SerializedName("subtitle_label")
    val subtitle: String?,
    @SerializedName("value")
    val amount: String
)
