/*
 * Gson-mapped card payload; every field is nullable, and moneyFormat is read from the JSON key
 * currency_format.
 */
package co.fentetia.legacy.cards.loan.loc.data.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("version")
    var version: Double?,
    @SerializedName("card_type")
    var cardType: String?,
    @SerializedName("content")
    var content: Content?,
    @SerializedName("currency_format")
    var moneyFormat: String ?
)
