/*
 * Bitmap width, height and pixel config that ResourcePoolManager passes to the pool when
 * acquiring.
 */
package com.uxcam.screenshot.capture

import android.graphics.Bitmap

/**
 * Resource requirements for acquiring bitmaps.
 */
data class ResourceRequirements(
    val width: Int,
    val height: Int,
    val config: Bitmap.Config = Bitmap.Config.ARGB_8888
) {
    companion object {
        /**
         * At 4 bytes per ARGB_8888 pixel, 1080x1920 comes to 8,294,400 bytes.
         */
        fun default() = ResourceRequirements(
            width = 1080,
            height = 1920,
            config = Bitmap.Config.ARGB_8888
        )
    }
}
