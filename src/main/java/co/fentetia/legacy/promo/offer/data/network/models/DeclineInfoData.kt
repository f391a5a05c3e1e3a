/*
 * Holds the text that PromoOfferResponseData reads from the JSON dialog object: a title, a
 * description and a button label, each possibly null.
 */
package co.fentetia.legacy.promo.offer.data.network.models

import com.google.gson.annotations.SerializedName

data class DeclineInfoData(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("button_text")
    val buttonText: String?
)
