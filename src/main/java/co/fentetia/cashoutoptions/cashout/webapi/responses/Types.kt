/*
 * Describes one cash-out outlet type, where type and name are declared non-null and the rest are
 * optional.
 */
package co.fentetia.cashoutoptions.cashout.webapi.responses

import com.google.gson.annotations.SerializedName

/**
 * The fee keys map to fields exactly as they do in Option.
 */
data class Types(
    @SerializedName("type") val type: String,
    @SerializedName("name") val name: String,
    @SerializedName("is_available") val isAvailable: Boolean? = null,
    @SerializedName("fee") val serviceFeeMax: Float? = null,
    @SerializedName("fee_min") val serviceFeeMin: Float? = null,
    @SerializedName("amount") val amount: Float? = null
)
