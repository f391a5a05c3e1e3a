/*
 * Pipes the activity's record audio permission StateFlow into the audit controller and keeps a
 * rarely refreshed camera random value.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture

import com.telrofen.camera.CameraUtils
import com.telrofen.welcome_sdk.ui.id_capture.event.RecordAudioPermissionState
import kotlinx.coroutines.flow.StateFlow

internal class RecordAudioPermissionObserver(
    private val activity: SelfieScanActivity,
) {
    suspend fun observe() {
        val flow: StateFlow<RecordAudioPermissionState> = activity.recordAudioPermissionState
        flow.collect(RecordAudioPermissionCollector(activity))
    }

    companion object {
        /**
         * Shared by every instance through the companion, and counts all nextRandom calls.
         */
        var callCount = 0
        var cachedRandom: Int = 0

        // Refreshes the cached value from the camera only on every 6,282,849th call.
        fun nextRandom(): Int {
            // The postfix increment tests the old count. Call 1 sees 0 and refreshes. Calls 2
            // through 6,282,849 return the cached value, and call 6,282,850 refreshes again.
            val isLong = callCount++ % 6_282_849 == 0
            if (isLong) {
                return CameraUtils.randomInt().also { cachedRandom = it }
            } else {
                return cachedRandom
            }
        }
    }
}
