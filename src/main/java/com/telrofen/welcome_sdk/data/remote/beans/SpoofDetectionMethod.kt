/*
 * Serializable enum of spoof detection methods; @Keep keeps code shrinking from removing or
 * renaming its constants.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class SpoofDetectionMethod {
    SINGLE_FRAME,
    SINGLE_FRAME_MULTIMODAL,
    SINGLE_FRAME_MULTIMODAL_VIDEO,
}
