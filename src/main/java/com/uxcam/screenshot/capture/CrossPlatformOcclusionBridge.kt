package com.uxcam.screenshot.capture

import android.graphics.Rect
import com.uxcam.screenshot.screenshotTaker.CrossPlatformDelegate
import com.uxcam.screenshot.screenshotTaker.OcclusionReadyCallback
import com.uxcam.screenshot.screenshotTaker.OcclusionRectRequestListener
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

/**
 * Captures first, then asks the delegate's [OcclusionRectRequestListener] for occlusion rects on
 * [mainDispatcher], bounded by [timeoutMs].
 *
 * A local suspending mutex serializes the capture and the rect request.
 */
class CrossPlatformOcclusionBridge(
    private val delegateProvider: () -> CrossPlatformDelegate?,
    private val timeoutMs: Long = 750L,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main.immediate
) {
    private val mutex = Mutex()

    /**
     * Capture first, then request occlusion rects.
     * Returns the captured result and the occlusion rects computed after the capture (empty when
     * no delegate/listener is registered, the request fails or it times out).
     */
    suspend fun <T> prepareAndCapture(captureCallback: suspend () -> T): Pair<T, List<Rect>> {
        val listener = delegateProvider()?.listener
        // Without a listener the capture skips the mutex, so such captures are not serialized.
        if (listener == null) return captureCallback() to emptyList()
        return mutex.withLock {
            val captured = captureCallback()
            val occlusionRects = withContext(mainDispatcher) {
                // A listener that never answers ends in null here, which becomes an empty list.
                withTimeoutOrNull(timeoutMs) {
                    suspendCancellableCoroutine<List<Rect>> { cont ->
                        try {
                            listener.requestOcclusionRects(object : OcclusionReadyCallback {
                                override fun onRectsReady(rects: List<Rect>) {
                                    // The callback may fire after the timeout has cancelled the
                                    // continuation, or more than once; resuming a finished
                                    // continuation throws, so only the first live call counts.
                                    if (cont.isActive) cont.resume(rects)
                                }
                            })
                        } catch (_: Throwable) {
                            // A throwing listener yields no rects instead of failing the capture;
                            // if it already answered before throwing, that answer stands.
                            if (cont.isActive) cont.resume(emptyList())
                        }
                    }
                } ?: emptyList()
            }
            captured to occlusionRects
        }
    }
}
