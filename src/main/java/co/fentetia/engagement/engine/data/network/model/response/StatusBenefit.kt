/*
 * Holds one benefit row of a status as a type plus two column text values, all optional.
 */
package co.fentetia.engagement.engine.data.network.model.response

import com.google.gson.annotations.SerializedName

data class StatusBenefit (
    @SerializedName("type") val type: String? = null,
    @SerializedName("firstColumn") val firstColumn: String? = null,
    @SerializedName("secondColumn") val secondColumn: String? = null
)
