/*
 * Pairs milestone content under the JSON key data with a list of error strings.
 */
package co.fentetia.loctierone.data.models

import com.google.gson.annotations.SerializedName

data class CreditTrackerCardResponse(
    @SerializedName("data")
    var data: CreditTrackerMilestoneContent,
    @SerializedName("errors")
    var errors: List<String>
)
