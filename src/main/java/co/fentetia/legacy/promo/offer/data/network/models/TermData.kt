/*
 * Gson fills one term's title and description from JSON; either may be null.
 */
package co.fentetia.legacy.promo.offer.data.network.models

import com.google.gson.annotations.SerializedName

data class TermData(
    @SerializedName(value = "title") val title: String?,
    @SerializedName(value = "description") val description: String?
)
