package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * All expected ways in which spoof check could be considered as failed.
 */
@Serializable
@Keep
enum class SpoofCheckReason {
    /**
     * No serial names are set, so these constant names are the wire values; renaming one changes
     * the format.
     */
    FACE_CROPPING_FAILURE,
    UNSATISFIED_FACE_SIZE,
    UNSATISFIED_BLURRINESS_LEVEL,
    UNSATISFIED_BRIGHTNESS_LEVEL,
    UNSATISFIED_IMAGE_COMPRESSION_LEVEL,
}
