/*
 * Gson model for the root credit benefits payload: the current offer plus the list of all offers.
 */
package co.fentetia.wallet.benefits.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key is "currentOfferGoal" or "current_offer_goal", not "currentOffer". A property named
 * currentOffer is filled only from those two keys.
 */
data class CreditBenefitsResponse(
    @SerializedName(alternate = ["current_offer_goal"], value = "currentOfferGoal") val currentOffer: CurrentCreditBenefitOfferResponse?,
    @SerializedName(alternate = ["all_offers"], value = "allOffers") val allOffers: List<CreditBenefitOfferResponse>?,
)
