/*
 * Holds a card's content as a nullable, untyped Gson JsonObject for later parsing.
 */
package co.fentetia.legacy.cards.loan.datasource.api.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class LoanCardResponseContent(
    @SerializedName("content") val content: JsonObject?
)
