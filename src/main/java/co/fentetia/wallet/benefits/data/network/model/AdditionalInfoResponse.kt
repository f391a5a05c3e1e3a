/*
 * Gson model for one additional-info entry, carrying a message and an icon string.
 */
package co.fentetia.wallet.benefits.data.network.model

import com.google.gson.annotations.SerializedName

data class AdditionalInfoResponse(
    @SerializedName("message") val message: String?,
    @SerializedName("icon") val additionalInfoIcon: String?,
)
