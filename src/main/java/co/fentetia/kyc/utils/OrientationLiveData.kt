/*
 * Publishes, as the Int value of K, the rotation between the camera sensor and the device's
 * current physical orientation. A nested OrientationEventListener is enabled in onActive and
 * disabled in onInactive, so angles are read only between those calls. Each reading is snapped to
 * 0, 90, 180 or 270, then combined with the sensor orientation and lens facing, and the value is
 * set only when it changes.
 */
package co.fentetia.kyc.utils

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.view.OrientationEventListener
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.K

/**
 * A [K]
 * which handles Android orientation.
 */
class OrientationLiveData(
    activity: AppCompatActivity,
    characteristics: CameraCharacteristics
) : K<Int>() {

    private val orientationListener = OrientationListener(
        characteristics,
        this,
        activity.applicationContext,
    )

    // Starts listening for orientation changes
    override fun onActive() {
        orientationListener.enable()
    }

    // Stops listening for orientation changes
    override fun onInactive() {
        orientationListener.disable()
    }

    private class OrientationListener(
        private val characteristics: CameraCharacteristics,
        private val liveData: OrientationLiveData,
        context: Context,
    ) : OrientationEventListener(context) {

        override fun onOrientationChanged(orientation: Int) {
            // Angles snap to a quarter turn: 46..135 gives 90, 136..225 gives 180, 226..315 gives
            // 270, and anything else, including 0..45, 316..359 and values outside 0..359, gives
            // 0.
            val surfaceRotation = when (orientation) {
                in 46..135 -> 1
                in 136..225 -> 2
                in 226..315 -> 3
                else -> 0
            } * 90
            // For sensor orientation 90 and surface rotation 90: with LENS_FACING 0 the result is
            // (90 - 90 + 360) % 360 = 0, otherwise (90 + 90 + 360) % 360 = 180. The +360 keeps the
            // sum non-negative before the modulo, and !! throws if SENSOR_ORIENTATION is absent.
            val relativeOrientation = (characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)!! -
                    surfaceRotation * (if (characteristics.get(CameraCharacteristics.LENS_FACING) == 0) 1 else -1) + 360) % 360
            // Skipping equal values avoids republishing on every small angle change.
            if (liveData.value == null || relativeOrientation != liveData.value) {
                liveData.value = relativeOrientation
            }
        }
    }
}
