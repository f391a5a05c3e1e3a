/*
 * Request body for the card endpoint, where Gson writes cardType under the key card_type.
 */
package co.fentetia.legacy.cards.maintenance.data.network.model

import com.google.gson.annotations.SerializedName

data class AccountUnderMaintenanceRequest(
    @field:[SerializedName("card_type")]
    val cardType: String,
)
