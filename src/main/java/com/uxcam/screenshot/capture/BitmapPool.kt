/*
 * Keeps released bitmaps for reuse, keyed by width, height and config, so capture code takes
 * bitmaps from acquire and hands them back through release. The map, the byte count, the counters
 * and the pressure flag are all guarded by one ReentrantLock. The pool is bounded by maxFrameCount
 * entries and by a byte budget that shrinks to screen-sized frames once a size is known. Memory
 * callbacks trim or empty it.
 */
package com.uxcam.screenshot.capture

import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import java.util.LinkedHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.math.max
import kotlin.math.min

/**
 * High-performance bitmap pooling with memory management.
 *
 * Thread-safe pool that reuses bitmaps to reduce GC pressure.
 * Automatically evicts oldest bitmaps when memory limit is reached.
 */
internal class BitmapPool(
    private val maxBytes: Long,
    private val telemetry: FrameCaptureTelemetry,
    private val maxFrameCount: Int
) : ComponentCallbacks2 {

    /**
     * Access-ordered (third argument true): puts and lookups move an entry to the end, so
     * entries.first() is the least recently used bitmap, which the eviction loops take first.
     */
    private val pool = LinkedHashMap<String, Bitmap>(0, 0.75f, true)

    private var hits = 0
    private var misses = 0
    private var currentBytes = 0L
    private val lock = ReentrantLock()
    private var isUnderMemoryPressure = false

    private var lastKnownScreenDimensions: Pair<Int, Int>? = null

    private fun createKey(width: Int, height: Int, config: Bitmap.Config): String {
        return "$width:$height:$config"
    }

    /**
     * Allows maxFrameCount full-screen frames at 4 bytes per pixel, capped by maxBytes. Example:
     * 1080x2400 gives 10,368,000 bytes per frame; with maxFrameCount 3 that is 31,104,000, so a
     * maxBytes of 50,000,000 is cut to 31,104,000.
     */
    private fun calculateEffectiveMaxBytes(): Long {
        val screenDimensions = lastKnownScreenDimensions
        return if (screenDimensions != null) {
            val (screenWidth, screenHeight) = screenDimensions
            val screenBasedLimit = (screenWidth * screenHeight * 4).toLong() * maxFrameCount
            min(screenBasedLimit, maxBytes)
        } else {
            maxBytes
        }
    }

    /**
     * Treats each acquire size as the screen size; a change under 10% in both dimensions is
     * ignored. Example: from 1080x2400, a request for 1000x2400 differs by about 7.4% in width and
     * is ignored, while 540x1200 replaces it.
     */
    private fun updateScreenDimensions(width: Int, height: Int) {
        val last = lastKnownScreenDimensions
        if (last != null) {
            val (lastWidth, lastHeight) = last
            val widthDiff = kotlin.math.abs(width - lastWidth).toFloat() / lastWidth
            val heightDiff = kotlin.math.abs(height - lastHeight).toFloat() / lastHeight

            if (widthDiff < 0.1f && heightDiff < 0.1f) {
                return
            }
        }

        lastKnownScreenDimensions = Pair(width, height)

        // Pooled bitmaps of other dimensions are recycled and uncounted here, then removed from
        // the map by the sweep below.
        pool.values.forEach { bitmap ->
            if (!bitmap.isRecycled &&
                (bitmap.width != width || bitmap.height != height)) {
                currentBytes -= bitmap.allocationByteCount.toLong()
                bitmap.recycle()
            }
        }

        if (Build.VERSION.SDK_INT >= 24) {
            pool.entries.removeIf { (_, bitmap) -> bitmap.isRecycled }
        } else {
            val iterator = pool.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (entry.value.isRecycled) {
                    iterator.remove()
                }
            }
        }
    }

    /**
     * The caller owns the returned bitmap until it passes it to release.
     */
    fun acquire(width: Int, height: Int, config: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap {
        lock.withLock {
            updateScreenDimensions(width, height)

            if (isUnderMemoryPressure) {
                trimPoolForMemoryPressure()
            }

            val key = createKey(width, height, config)
            var bitmap = pool.remove(key)

            if (bitmap != null && !bitmap.isRecycled &&
                bitmap.width == width && bitmap.height == height &&
                bitmap.config == config) {
                hits++
                currentBytes -= bitmap.allocationByteCount.toLong()
                telemetry.recordResourcePoolStats(hits, misses, pool.size)

                // Clears the previous frame's pixels before reuse.
                bitmap.eraseColor(Color.TRANSPARENT)
                return bitmap
            }

            if (bitmap != null && !bitmap.isRecycled) {
                currentBytes -= bitmap.allocationByteCount.toLong()
                bitmap.recycle()
            }

            misses++
            telemetry.recordResourcePoolStats(hits, misses, pool.size)
            // On OutOfMemoryError, the larger half of the pool is freed and allocation retried. If
            // that also fails, the pool is emptied, a GC is requested and a half-size bitmap of at
            // least 100 pixels per side is returned (150x3000 becomes 100x1500), so the result can
            // be smaller than requested.
            return try {
                Bitmap.createBitmap(width, height, config)
            } catch (e: OutOfMemoryError) {
                evictLargestBitmaps()
                try {
                    Bitmap.createBitmap(width, height, config)
                } catch (e2: OutOfMemoryError) {
                    clearPoolInternal()
                    System.gc()
                    val scaledWidth = max(width / 2, 100)
                    val scaledHeight = max(height / 2, 100)
                    Bitmap.createBitmap(scaledWidth, scaledHeight, config)
                }
            }
        }
    }

    /**
     * A bitmap that still doesn't fit after eviction is recycled, so callers must not touch it
     * after release.
     */
    fun release(bitmap: Bitmap) {
        lock.withLock {
            if (bitmap.isRecycled) return

            val width = bitmap.width
            val height = bitmap.height
            val config = bitmap.config

            val key = createKey(width, height, config)

            val bytes = bitmap.allocationByteCount.toLong()
            val effectiveMaxBytes = calculateEffectiveMaxBytes()

            // Makes the count drop below maxFrameCount so there is room for one more entry.
            while (pool.size >= maxFrameCount && pool.isNotEmpty()) {
                val eldest = pool.entries.first()
                pool.remove(eldest.key)?.let {
                    if (!it.isRecycled) {
                        currentBytes -= it.allocationByteCount.toLong()
                        it.recycle()
                    }
                }
            }

            // Example: with a budget of 31,104,000, 20,736,000 held and a 10,368,000-byte bitmap
            // arriving, the sum equals the budget, so nothing is evicted.
            while (currentBytes + bytes > effectiveMaxBytes && pool.isNotEmpty()) {
                val eldest = pool.entries.first()
                pool.remove(eldest.key)?.let {
                    if (!it.isRecycled) {
                        currentBytes -= it.allocationByteCount.toLong()
                        it.recycle()
                    }
                }
            }

            if (currentBytes + bytes <= effectiveMaxBytes && pool.size < maxFrameCount) {
                val previous = pool.put(key, bitmap)
                currentBytes += bytes
                // A put under an existing key replaces that entry; its bytes are subtracted, and
                // it is recycled unless it is the same object.
                if (previous != null && !previous.isRecycled) {
                    currentBytes -= previous.allocationByteCount.toLong()
                    if (previous !== bitmap) previous.recycle()
                }
            } else {
                bitmap.recycle()
            }

            telemetry.recordResourcePoolStats(hits, misses, pool.size)
        }
    }

    private fun clearPoolInternal() {
        pool.values.forEach { bitmap ->
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
        pool.clear()
        currentBytes = 0L
    }

    /**
     * Sorts by allocation size and recycles the first pool.size / 2 entries, so a single entry
     * survives.
     */
    private fun evictLargestBitmaps() {
        val sortedBitmaps = pool.entries.sortedByDescending { it.value.allocationByteCount }
        val toRemove = sortedBitmaps.take(pool.size / 2)

        toRemove.forEach { entry ->
            pool.remove(entry.key)
            if (!entry.value.isRecycled) {
                currentBytes -= entry.value.allocationByteCount.toLong()
                entry.value.recycle()
            }
        }
    }


    internal fun clearPool() {
        lock.withLock {
            clearPoolInternal()
        }
    }

    fun getStats(): PoolStats {
        lock.withLock {
            val total = hits + misses
            return PoolStats(
                pool.size,
                currentBytes,
                calculateEffectiveMaxBytes(),
                hits,
                misses,
                if (total > 0) hits.toFloat() / total else 0f
            )
        }
    }


    /**
     * Running-moderate keeps one bitmap and clears the flag. Low or critical keeps one and sets
     * the flag, so each later acquire trims again. Background, complete, moderate and UI-hidden
     * empty the pool and set the flag.
     */
    override fun onTrimMemory(level: Int) {
        lock.withLock {
            isUnderMemoryPressure = when (level) {
                ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE -> {
                    trimPoolToSize(1)
                    false
                }
                ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW,
                ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL -> {
                    trimPoolForMemoryPressure()
                    true
                }
                ComponentCallbacks2.TRIM_MEMORY_BACKGROUND,
                ComponentCallbacks2.TRIM_MEMORY_COMPLETE,
                ComponentCallbacks2.TRIM_MEMORY_MODERATE,
                ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN -> {
                    clearPoolInternal()
                    true
                }
                else -> false
            }

            // Reports whole megabytes of maxBytes, not the screen-based effective limit.
            telemetry.recordMemoryUsage(
                currentBytes / (1024 * 1024),
                maxBytes / (1024 * 1024)
            )
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    /**
     * Usage is reported before clearing, so the reported figure is the size just before the pool
     * is emptied.
     */
    override fun onLowMemory() {
        lock.withLock {
            isUnderMemoryPressure = true
            telemetry.recordMemoryUsage(
                currentBytes / (1024 * 1024),
                maxBytes / (1024 * 1024)
            )

            clearPoolInternal()
        }
    }

    private fun trimPoolForMemoryPressure() {
        trimPoolToSize(1)
    }

    private fun trimPoolToSize(targetSize: Int) {
        while (pool.size > targetSize && pool.isNotEmpty()) {
            val eldest = pool.entries.first()
            pool.remove(eldest.key)?.let {
                if (!it.isRecycled) {
                    currentBytes -= it.allocationByteCount.toLong()
                    it.recycle()
                }
            }
        }
    }
}
