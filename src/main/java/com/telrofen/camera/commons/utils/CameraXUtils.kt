package com.telrofen.camera.commons.utils

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.SizeF
import androidx.camera.core.CameraSelector
import com.telrofen.camera.IncodeCameraSelector
import kotlin.math.PI
import logging.Logger3

internal object CameraXUtils {

    /**
     * We check the narrowness of our lens by getting our `lensFacing` (front or
     * back), and finding the lens that matches it. Then we take its physical sensor
     * width and its focal length, and use them to compute its horizontal view
     * angle. A front facing lens with a view angle of at most 60 degrees is
     * considered narrow.
     *
     * @param context Android context to get camera
     * @param cameraSelector camera selector providing the Camera X lens facing used
     * to differentiate between front and back cameras
     * @return true if the camera is a narrow angle lens, false if it is not or if the
     * view angle could not be determined
     */
    fun isNarrow(context: Context, cameraSelector: IncodeCameraSelector): Boolean {
        val lensFacing = cameraSelector.camXLensFacing()
        val cameraService = context.getSystemService("camera") as CameraManager
        // -1 marks "no angle found"; a computed view angle is always positive.
        var foundHorizontalViewAngle = -1f
        try {
            // loop cameras until we find the one with matching lens facing
            for (cameraId in cameraService.cameraIdList.toList()) {
                // A per-camera try lets one unreadable camera be logged and skipped while the
                // search goes on.
                try {
                    val characteristics = cameraService.getCameraCharacteristics(cameraId)
                    val characteristicLensFacing: Int? =
                        characteristics.get(CameraCharacteristics.LENS_FACING)
                    // This relies on the CameraX and camera2 lens-facing constants sharing integer
                    // values.
                    if (characteristicLensFacing == null ||
                        characteristicLensFacing != lensFacing) {
                        continue
                    }

                    val physicalWidth: SizeF? =
                        characteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE)
                    val availableFocalLengths: FloatArray? =
                        characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)
                    // Only the first listed focal length is used; an empty array yields null and
                    // the camera is skipped.
                    val firstAvailableF: Float? = availableFocalLengths?.let {
                        availableFocalLengths.firstOrNull()
                    }

                    // compute horizontal view angle
                    if (physicalWidth != null) {
                        if (firstAvailableF != null) {
                            // Example: sensor width 4.8 mm, focal length 4.0 mm gives 2 *
                            // atan(0.6) ≈ 1.08 rad ≈ 61.9°, so not narrow.
                            val horizontalViewAngleRadians = 2 *
                                kotlin.math.atan(physicalWidth.width / (firstAvailableF * 2)
                            )
                            // convert to degrees
                            foundHorizontalViewAngle =
                                horizontalViewAngleRadians.toFloat() * 180 / PI.toFloat()
                            // The first matching camera with both values decides; later cameras
                            // with the same facing are ignored.
                            break
                        } else {
                            continue
                        }
                    }
                } catch (e: Exception) {
                    Logger3.e(
                        e,
                        "Failed to get camera characteristics for camera " +
                            "$cameraId needed to calculate horizontal view angle"
                    )
                }
            }
        } catch (e: Exception) {
            Logger3.e(e, "Failed to determine horizontal view angle")
        }

        // A back-facing lens never counts as narrow; exactly 60 degrees counts as narrow.
        return if (foundHorizontalViewAngle != -1f) {
            (lensFacing == CameraSelector.LENS_FACING_FRONT && foundHorizontalViewAngle <= 60)
        } else {
            false
        }
    }
}
