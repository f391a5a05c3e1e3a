/*
 * Wraps a SurfaceView; its suspending invoke, run within a CoroutineScope, always returns a null
 * Bitmap.
 */
package com.uxcam.screenshot.capture.pipelines

import android.graphics.Bitmap
import android.view.SurfaceView
import kotlinx.coroutines.CoroutineScope

private class FlutterRendererBitmapBlock(
    private val view: SurfaceView,
) {
    suspend fun CoroutineScope.invoke(): Bitmap? = null
}
