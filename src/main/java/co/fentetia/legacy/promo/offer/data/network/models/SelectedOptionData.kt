/*
 * Serializes the user's choice under the JSON key consent, as the payload of the offer decision
 * request.
 */
package co.fentetia.legacy.promo.offer.data.network.models

import com.google.gson.annotations.SerializedName

data class SelectedOptionData(
    @SerializedName("consent")
    val consent: Boolean
)
