/*
 * One requested feature: the name defaults to the card feature, and data carries its card request.
 */
package co.fentetia.wallet.apply.data.network.model

import com.google.gson.annotations.SerializedName

data class FeatureRequestData(
    @SerializedName(value = "name") val name: String = CARD_FEATURE_NAME,
    @SerializedName(value = "data") val cardRequestData: CardRequestData
)
