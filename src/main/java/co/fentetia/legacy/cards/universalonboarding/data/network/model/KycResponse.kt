/*
 * Gson model of the KYC block nested in Content: identity document, images and provider details.
 * Every field is nullable, and the flags arrive as integers, not booleans.
 */
package co.fentetia.legacy.cards.universalonboarding.data.network.model

import com.google.gson.annotations.SerializedName

data class KycResponse(
        @SerializedName("product_type") val productType: String?,
        @SerializedName("images") val images: List<ImageResponse>?,
        @SerializedName("identification_type_name") val idType: String?,
        @SerializedName("identification_number") val idNumber: String?,
        @SerializedName("mno_connected") val mnoConnected: Int?,
        @SerializedName("mno_id_verified") val mnoIdVerified: Int?,
        @SerializedName("provider") val provider: String?,
        @SerializedName("experimental_id_enabled") val experimentalIdEnabled: Int?

)
