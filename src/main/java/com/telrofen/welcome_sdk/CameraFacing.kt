/*
 * Maps front and back camera choices to the android.hardware.Camera facing constants.
 */
package com.telrofen.welcome_sdk

import android.hardware.Camera
import androidx.annotation.Keep

@Keep
enum class CameraFacing(val cameraFacing: Int) {
    FRONT(Camera.CameraInfo.CAMERA_FACING_FRONT),
    BACK(Camera.CameraInfo.CAMERA_FACING_BACK)
}
