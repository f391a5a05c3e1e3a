/*
 * Carries one KYC image upload as a Gson body whose properties map to snake_case JSON keys.
 */
package co.fentetia.legacy.kyc.data.model

import com.google.gson.annotations.SerializedName

data class KycImageUploadRequest(
    @SerializedName("type")
    val type: Int,
    @SerializedName("image")
    val imageData: String,
    @SerializedName("product_type")
    val productType: String,
    @SerializedName("instant_liveness_feedback")
    var withLivenessFeedback: Boolean = false,
)
