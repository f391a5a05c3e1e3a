/*
 * Pairs a numeric amount with an ISO code string, and either may be null.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

import com.google.gson.annotations.SerializedName

data class AmountWithIsoCodeResponse(
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("isoCode")
    val isoCode: String? = null,
)
