/*
 * Gson model of the onboarding card payload: version, card type, nested Content and a currency
 * format.
 */
package co.fentetia.legacy.cards.universalonboarding.data.network.model

import com.google.gson.annotations.SerializedName

data class UniversalOnboardingContentResponse(
        @SerializedName("version") val version: String?,
        @SerializedName("card_type") val cardType: String?,
        @SerializedName("content") val content: Content?,
        @SerializedName("currency_format") val moneyFormat: String?
)
