/*
 * Snapshot of a bitmap pool's size, byte usage against its cap, and hit and miss counts.
 */
package com.uxcam.screenshot.capture

data class PoolStats(
    val poolSize: Int,
    val totalBytes: Long,
    val maxBytes: Long,
    val hits: Int,
    val misses: Int,
    val hitRate: Float
)
