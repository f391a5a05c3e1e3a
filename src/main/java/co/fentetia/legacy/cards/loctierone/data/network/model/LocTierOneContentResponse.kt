/*
 * Gson model of the card response payload: version, card type, content block and currency format,
 * all nullable.
 */
package co.fentetia.legacy.cards.loctierone.data.network.model

import com.google.gson.annotations.SerializedName

data class LocTierOneContentResponse(
    @SerializedName("version")
    val version: String?,
    @SerializedName("card_type")
    val cardType: String?,
    @SerializedName("content")
    val content: Content?,
    @SerializedName("currency_format")
    val moneyFormat: String?
)
