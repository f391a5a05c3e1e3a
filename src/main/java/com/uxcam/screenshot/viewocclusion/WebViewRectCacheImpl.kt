/*
 * Keeps recent WebView rectangle snapshots in memory, keyed by an integer WebView id, for up to
 * ttlMs milliseconds each. Each entry records the uptime at which it was stored. get drops an
 * entry once it is older than the TTL, while cleanup sweeps all stale entries at once. put caps
 * the map at maxEntries by evicting the earliest-stored entry before adding a new id. Ages come
 * from SystemClock.uptimeMillis, so they do not advance while the device is in deep sleep.
 */
package com.uxcam.screenshot.viewocclusion

import android.os.SystemClock
import com.uxcam.screenaction.log.Verbose
import com.uxcam.screenshot.capture.WebViewRectSnapshot
import java.util.concurrent.ConcurrentHashMap

class WebViewRectCacheImpl(
    private val ttlMs: Long = 1000,
    private val maxEntries: Int = 5,
) : WebViewRectCache {

    companion object {
        private const val TAG = "UXCam-WebViewCache"
    }

    /**
     * timestamp is set when the entry is constructed, so replacing an id's entry in put resets its
     * age.
     */
    data class CachedEntry(
        val snapshot: WebViewRectSnapshot,
        val timestamp: Long = SystemClock.uptimeMillis(),
    )

    private val cache = ConcurrentHashMap<Int, CachedEntry>()

    /**
     * Example with ttlMs 1000: for an entry stored at uptime 5000, a read at 6000 is a hit (age
     * 1000), while a read at 6001 removes the entry and returns null.
     */
    override fun get(webViewId: Int): WebViewRectSnapshot? {
        val entry = cache[webViewId] ?: return null
        val ageMs = SystemClock.uptimeMillis() - entry.timestamp

        if (ageMs > ttlMs) {
            Verbose.debugD("$TAG Cache entry for WebView $webViewId expired (age: ${ageMs}ms, ttl: ${ttlMs}ms)")
            cache.remove(webViewId)
            return null
        }

        Verbose.debugD("$TAG Cache hit for WebView $webViewId (age: ${ageMs}ms)")
        return entry.snapshot
    }

    /**
     * An id already in the map is overwritten without evicting anything, even when the map is
     * full.
     */
    override fun put(webViewId: Int, snapshot: WebViewRectSnapshot) {
        // When full, evict the entry with the oldest timestamp to make room for a new WebView.
        if (cache.size >= maxEntries && !cache.containsKey(webViewId)) {
            val oldest = cache.entries.minByOrNull { it.value.timestamp }
            oldest?.key?.let {
                Verbose.debugD("$TAG Cache full, evicting WebView $it")
                cache.remove(it)
            }
        }
        cache[webViewId] = CachedEntry(snapshot)
        Verbose.debugD("$TAG Cached snapshot for WebView $webViewId (${snapshot.rects.size} rects)")
    }

    override fun invalidate(webViewId: Int) {
        cache.remove(webViewId)
        Verbose.debugD("$TAG Invalidated cache for WebView $webViewId")
    }

    override fun invalidateAll() {
        val count = cache.size
        cache.clear()
        Verbose.debugD("$TAG Invalidated all cache entries ($count entries)")
    }

    fun cleanup() {
        val now = SystemClock.uptimeMillis()
        val expiredKeys = cache.entries
            .filter { now - it.value.timestamp > ttlMs }
            .map { it.key }

        expiredKeys.forEach { key ->
            cache.remove(key)
            Verbose.debugD("$TAG Cleaned up expired cache entry for WebView $key")
        }

        if (expiredKeys.isNotEmpty()) {
            Verbose.debugD("$TAG Cleanup removed ${expiredKeys.size} expired entries")
        }
    }

    /**
     * Unlike get, a stale entry only makes this return false and stays in the map until get or
     * cleanup removes it.
     */
    fun contains(webViewId: Int): Boolean {
        val entry = cache[webViewId] ?: return false
        val ageMs = SystemClock.uptimeMillis() - entry.timestamp
        return ageMs <= ttlMs
    }

    fun size(): Int = cache.size

    /**
     * Works on a copied list of values. On an empty cache both ages fall back to 0, and the NaN
     * average becomes 0 through toInt.
     */
    fun getStats(): CacheStats {
        val now = SystemClock.uptimeMillis()
        val entries = cache.values.toList()

        return CacheStats(
            totalEntries = entries.size,
            validEntries = entries.count { now - it.timestamp <= ttlMs },
            expiredEntries = entries.count { now - it.timestamp > ttlMs },
            oldestAge = entries.maxOfOrNull { now - it.timestamp } ?: 0L,
            newestAge = entries.minOfOrNull { now - it.timestamp } ?: 0L,
            averageRectCount = entries.map { it.snapshot.rects.size }.average().toInt(),
        )
    }

    data class CacheStats(
        val totalEntries: Int,
        val validEntries: Int,
        val expiredEntries: Int,
        val oldestAge: Long,
        val newestAge: Long,
        val averageRectCount: Int,
    )
}
