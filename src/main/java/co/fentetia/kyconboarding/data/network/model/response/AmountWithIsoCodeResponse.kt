/*
 * Gson model of a money amount with its ISO code and a multiplier; every field is nullable and
 * stays null when the JSON omits it.
 */
package co.fentetia.kyconboarding.data.network.model.response

import com.google.gson.annotations.SerializedName

data class AmountWithIsoCodeResponse(
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("iso_code")
    val isoCode: String? = null,
    @SerializedName("multiplier")
    val multiplier: Int? = null
)
