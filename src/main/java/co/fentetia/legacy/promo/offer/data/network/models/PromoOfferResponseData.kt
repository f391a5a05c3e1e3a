/*
 * Gson maps a promo offer's JSON into this class. It carries a title, logo URL, applied code and
 * partner name, plus a list of terms and the primary and secondary contract options. It also holds
 * the dialog text. Every field is nullable, so a key missing from the JSON leaves that field null.
 */
package co.fentetia.legacy.promo.offer.data.network.models

import com.google.gson.annotations.SerializedName

data class PromoOfferResponseData(
    @SerializedName("title")
    val title: String?,
    @SerializedName("logo_url")
    val logoUrl: String?,
    @SerializedName("applied_code")
    val appliedCode: String?,
    @SerializedName("partner_name")
    val partnerName: String?,
    @SerializedName("terms")
    val terms: List<PromoTermData>?,
    @SerializedName("primary_contract")
    val primaryContractData: PromoOptionData?,
    @SerializedName("secondary_contract")
    val secondaryContractData: PromoOptionData?,
    @SerializedName("dialog")
    val declineInfoData: DeclineInfoData?
)
