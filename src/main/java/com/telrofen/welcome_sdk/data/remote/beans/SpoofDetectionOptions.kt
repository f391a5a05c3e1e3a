package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Configuration of spoof detection evaluation.
 *
 * @property cameraFacingMode The camera facing mode used to capture the input.
 * @property source Client source.
 * @property enforceQSV Whether QSV is enforced.
 * @property strictVideoChecks Whether strict video checks are enabled.
 */
@Keep
@Serializable
data class SpoofDetectionOptions(
    val cameraFacingMode: CameraFacingMode,
    val source: ClientSource,
    val enforceQSV: Boolean,
    val strictVideoChecks: Boolean,
)
