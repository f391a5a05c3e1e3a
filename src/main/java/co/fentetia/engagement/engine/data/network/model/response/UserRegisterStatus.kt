/*
 * Registration status values Gson reads from JSON, each bound to its exact wire string.
 */
package co.fentetia.engagement.engine.data.network.model.response

import com.google.gson.annotations.SerializedName

enum class UserRegisterStatus {
    @SerializedName("NOT_FOUND")
    NOT_FOUND,
    @SerializedName("NOT_ELIGIBLE_FOR_EXPERIMENT")
    NOT_ELIGIBLE_FOR_EXPERIMENT,
    @SerializedName("ELIGIBLE_FOR_EXPERIMENT")
    ELIGIBLE_FOR_EXPERIMENT,
    @SerializedName("EXPERIMENT_CONTROL")
    EXPERIMENT_CONTROL,
    @SerializedName("ELIGIBLE_TO_ENROLL")
    ELIGIBLE_TO_ENROLL,
    @SerializedName("ENROLLED_TO_WLL")
    ENROLLED_TO_WLL,
    /**
     * Matched by its name; any unlisted string reads as null, not UNKNOWN.
     */
    UNKNOWN
}
