/*
 * Gson request body for a KYC image upload. Fields serialize under the snake_case keys shown, and
 * liveness feedback defaults to false.
 */
package co.fentetia.kyc.data.model

import com.google.gson.annotations.SerializedName

data class KycImageUploadRequest(
    @SerializedName("type")
    val type: Int,
    @SerializedName("image")
    val imageData: String,
    @SerializedName("product_type")
    val productType: String,
    @SerializedName("instant_liveness_feedback")
    var withLivenessFeedback: Boolean = false
)
