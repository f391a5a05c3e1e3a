/*
 * Gson shape of the card content. Every field is nullable, so absent keys arrive as null and the
 * mapper decides which ones are required.
 */
package co.fentetia.legacy.cards.datapending.data.models

import com.google.gson.annotations.SerializedName

data class AdditionalDataPendingCardResponse(

        @SerializedName("title")
        val title: String?,

        @SerializedName("description")
        val description: String?,

        @SerializedName("button")
        val actionButton: String?
)
