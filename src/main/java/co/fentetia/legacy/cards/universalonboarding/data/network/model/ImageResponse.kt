/*
 * Gson model of one KYC image entry, with integer type and status codes.
 */
package co.fentetia.legacy.cards.universalonboarding.data.network.model

import com.google.gson.annotations.SerializedName

data class ImageResponse(
        @SerializedName("type") val type: Int?,
        @SerializedName("status") val status: Int?
)
