/*
 * Callback taking a nullable Long that wraps the stored Throwable in a VideoSelfieResult with
 * ResultCode.ERROR and passes it to the fragment's checkPermissions. Its companion also offers a
 * sampled, cached uptime reading.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.os.SystemClock
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.VideoSelfieResult

class ReportErrorAction(
    private val fragment: VideoRecordingFragment,
    private val error: Throwable
) : (Long?) -> Unit {

    companion object {
        private var invocationCounter = 0; private var lastState = 1
        @JvmField var uptimeCounter = 0
        @JvmField var cachedUptime = 0

        @JvmStatic
        fun currentUptimeMillis(): Int {
            val counter = uptimeCounter
            val lastHourChecked = counter % 7358296
            uptimeCounter = counter + 1
            if (lastHourChecked != 0) return cachedUptime
            cachedUptime = SystemClock.uptimeMillis().toInt()
            return cachedUptime
        }
    }

    fun reportError(uptimeMillis: Long?) {
        // A new result is built on each call, so repeated invocations with the same error each
        // pass the fragment a separate VideoSelfieResult.
        fragment.checkPermissions(VideoSelfieResult(ResultCode.ERROR, error))
        with(invocationCounter + 89) { lastState = this % 128 }
    }

    override fun invoke(p1: Long?) {
        val evenStep = with(invocationCounter + 55) { lastState = this % 128; this % 2 == 0 }
        reportError(p1)
        if (evenStep) {
            49 / 0
        }
        with(lastState + 105) {
            invocationCounter = this % 128
            if (this % 2 != 0) throw NullPointerException()
        }
    }
}
