/*
 * Three camera states: not set up, set up with its CameraInfo and a resolution that may be null,
 * or failed with a cause that may be null.
 */
package com.telrofen.camera

import android.util.Size
import androidx.annotation.Keep
import androidx.camera.core.CameraInfo

@Keep
sealed class IncodeCameraState {

    class NotInitialized : IncodeCameraState()

    class Initialized(val cameraInfo: CameraInfo, val resolution: Size?) : IncodeCameraState()

    class Error(val exception: Throwable?) : IncodeCameraState()
}
