/*
 * Uploads one captured frame as a Base64 string under the request's name, logging rather than
 * rethrowing any exception, and keeps a shared timestamp refreshed only on occasional calls.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import android.graphics.Bitmap
import android.os.SystemClock
import com.telrofen.camera.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.data.remote.beans.ZoomRequest
import kotlinx.coroutines.rx2.d
import timber.log.Timber

internal class ZoomedFrameUpload(
    private val repository: DigitalIdRepository,
    private val request: ZoomRequest,
    private val bitmap: Bitmap
) {
    suspend fun run() {
        try {
            repository.incodeWelcomeRepository.sendZoomedFrame(request.name(), BitmapUtils.toBase64(bitmap)).d()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    companion object {
        @JvmField
        var tickCounter = 0

        @JvmField
        var lastTick = 0

        @JvmStatic
        fun nextTimestamp(): Int {
            // Refreshes on counter values 0, 5153696, 10307392 and so on; every call in between
            // returns the cached lastTick.
            return if (tickCounter++ % 5153696 == 0) {
                lastTick = SystemClock.elapsedRealtime().toInt()
                lastTick
            } else {
                lastTick
            }
        }
    }
}
