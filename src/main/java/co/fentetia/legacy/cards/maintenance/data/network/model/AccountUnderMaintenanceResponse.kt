/*
 * Top-level Gson response for the maintenance card, holding the data payload and a list of error
 * strings.
 */
package co.fentetia.legacy.cards.maintenance.data.network.model

import com.google.gson.annotations.SerializedName

data class AccountUnderMaintenanceResponse(
    @field:[SerializedName("data")]
    var data: AccountUnderMaintenanceResponseData,

    @field:[SerializedName("errors")]
    var errors: List<String>,
)
