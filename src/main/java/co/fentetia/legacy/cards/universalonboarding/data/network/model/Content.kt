/*
 * Gson model of the card's content block; any JSON key that is missing leaves its field null.
 */
package co.fentetia.legacy.cards.universalonboarding.data.network.model

import com.google.gson.annotations.SerializedName

data class Content(
        @SerializedName("status") val status: String?,
        @SerializedName("amount_offered") val amountOffered: String?,
        @SerializedName("kyc") val kyc: KycResponse?
)
