/*
 * Text of the maintenance message as sent by the server, read from the title and description JSON
 * keys.
 */
package co.fentetia.legacy.cards.maintenance.data.network.model

import com.google.gson.annotations.SerializedName

data class AccountUnderMaintenanceResponseContent(
    @field:[SerializedName("title")]
    val title: String,
    @field:[SerializedName("description")]
    val description: String,
)
