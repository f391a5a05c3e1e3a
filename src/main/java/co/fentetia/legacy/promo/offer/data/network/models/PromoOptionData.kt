/*
 * Describes one contract option with a description, button text and a learn-more link, all
 * nullable. The same shape serves both the primary and the secondary contract.
 */
package co.fentetia.legacy.promo.offer.data.network.models

import com.google.gson.annotations.SerializedName

data class PromoOptionData(
    @SerializedName("description")
    val description: String?,
    @SerializedName("button_text")
    val buttonText: String?,
    @SerializedName("learn_more_url")
    val learnMoreUrl: String?
)
