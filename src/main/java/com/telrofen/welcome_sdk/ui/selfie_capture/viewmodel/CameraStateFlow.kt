/*
 * Wraps a camera state flow so collectors never see NotInitialized states. Its companion keeps a
 * cached elapsed-realtime timestamp in static fields shared across all instances.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel

import android.os.SystemClock
import com.telrofen.camera.IncodeCameraState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CameraStateFlow(
    private val source: Flow<IncodeCameraState>,
) : Flow<IncodeCameraState> {
    override suspend fun collect(collector: FlowCollector<IncodeCameraState>) {
        source.collect(NotInitializedFilter(collector))
    }

    companion object {
        @JvmField
        var parameterCalcCounter = 0

        @JvmField
        var cachedTimestamp = 0

        // Refreshes the cached timestamp only once every 8663773 calls.
        @JvmStatic
        fun currentTimestamp(): Int {
            // With post-increment, the first call gets remainder 0 and reads the clock; later
            // calls return the cached value until the remainder is 0 again.
            val counter = (parameterCalcCounter++ % 8663773)
            var timestamp = cachedTimestamp
            if (counter == 0) {
                // Milliseconds since boot, narrowed to Int.
                timestamp = SystemClock.elapsedRealtime().toInt()
                cachedTimestamp = timestamp
            }
            return timestamp
        }
    }
}
