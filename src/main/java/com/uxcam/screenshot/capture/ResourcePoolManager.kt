package com.uxcam.screenshot.capture

import android.content.Context
import android.graphics.Bitmap

/**
 * Owns the bitmap pool.
 *
 * RESPONSIBILITIES:
 * - Manage resource pools
 * - Acquire/release resources
 * - Expose pool statistics
 */
class ResourcePoolManager(
    maxBytes: Long,
    private val telemetry: FrameCaptureTelemetry,
    private val context: Context? = null
) {
    companion object {
        // Minimum and maximum pooled frames for buffer management
        private const val MIN_POOL_FRAMES = 2
        private const val MAX_POOL_FRAMES = 3
    }

    /**
     * Built with both the byte budget and MAX_POOL_FRAMES, so both settings bound the pool.
     */
    private val bitmapPool = BitmapPool(
        maxBytes,
        telemetry,
        MAX_POOL_FRAMES
    )

    // Expose return callback for release
    val returnCallback: (Bitmap) -> Unit = { bitmap ->
        bitmapPool.release(bitmap)
    }

    /**
     * Uses the application context, so the registration holds no Activity. With a null context the
     * pool gets no memory callbacks.
     */
    init {
        // Register for memory callbacks if context is available
        context?.applicationContext?.registerComponentCallbacks(bitmapPool)
    }

    /**
     * Acquire a bitmap from the pool.
     */
    suspend fun acquireBitmap(requirements: ResourceRequirements): Bitmap {
        return bitmapPool.acquire(requirements.width, requirements.height, requirements.config)
    }

    /**
     * Get pool statistics.
     */
    fun getPoolStats(): PoolStats = bitmapPool.getStats()

    /**
     * Release all pooled resources.
     */
    fun release() {
        // Unregister from memory callbacks
        context?.applicationContext?.unregisterComponentCallbacks(bitmapPool)
        // Unregistering first means the pool stops getting memory callbacks before it is cleared.
        bitmapPool.clearPool()
    }
}
