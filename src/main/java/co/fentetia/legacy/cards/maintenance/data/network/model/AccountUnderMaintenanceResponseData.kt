/*
 * Level of the response that holds the content object under the JSON key content.
 */
package co.fentetia.legacy.cards.maintenance.data.network.model

import com.google.gson.annotations.SerializedName

data class AccountUnderMaintenanceResponseData(
    @field:[SerializedName("content")]
    val content: AccountUnderMaintenanceResponseContent,
)
