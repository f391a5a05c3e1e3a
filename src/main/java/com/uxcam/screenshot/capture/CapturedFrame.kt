/*
 * Bundles a captured bitmap with its capture time, metadata and occlusion data. It also holds an
 * optional callback that receives the bitmap when it is released.
 */
package com.uxcam.screenshot.capture

import android.graphics.Bitmap
import android.graphics.Rect

data class CapturedFrame(
    var bitmap: Bitmap,
    val timestamp: Long = System.currentTimeMillis(),
    val metadata: FrameMetadata = FrameMetadata(),
    val crossPlatformOcclusionRects: List<Rect> = emptyList(),
    val occlusionSnapshot: OcclusionSnapshot? = null,
    val returnToPool: ((Bitmap) -> Unit)? = null,
) {

    /**
     * Passes whichever bitmap the var holds at call time, so reassigning bitmap changes what is
     * released.
     */
    fun release() {
        releaseToPoolOrRecycle(bitmap, returnToPool)
    }
}
