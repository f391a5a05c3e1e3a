/*
 * Status values Gson reads from JSON, each bound to its exact wire string.
 */
package co.fentetia.engagement.engine.data.network.model.response

import com.google.gson.annotations.SerializedName

enum class UserDiamondStatus {
    @SerializedName("NOT_FOUND")
    NOT_FOUND,
    @SerializedName("NOT_ELIGIBLE_FOR_STATUS")
    NOT_ELIGIBLE_FOR_STATUS,
    @SerializedName("ELIGIBLE_FOR_STATUS")
    ELIGIBLE_FOR_STATUS,
    @SerializedName("ELIGIBLE_TO_ENROLL_IN_STATUS")
    ELIGIBLE_TO_ENROLL_IN_STATUS,
    @SerializedName("ENROLLED_TO_STATUS")
    ENROLLED_TO_STATUS,
    @SerializedName("MANUALLY_MADE_INELIGIBLE")
    MANUALLY_MADE_INELIGIBLE,
    /**
     * Gson matches this one by its name; an unlisted string reads as null, not UNKNOWN.
     */
    UNKNOWN
}
