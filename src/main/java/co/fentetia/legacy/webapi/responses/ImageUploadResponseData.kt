package co.fentetia.legacy.webapi.responses

import com.google.gson.annotations.SerializedName

/**
 * Data object for image upload response.
 */
data class ImageUploadResponseData(
        @SerializedName("image") val imageUrl: String? = null,
        @SerializedName("liveness_feedback") val livenessFeedback: LivenessFeedbackResponseData? = null
) : ResultData()
