package com.uxcam.screenshot.occlusion

/**
 * Stable, normalized screen identifier used internally:
 * - trims whitespace
 * - preserves case for raw (for storage)
 * - uses lowercase key for comparisons/maps
 */
data class ScreenId(val raw: String) {
    val key = raw.trim().lowercase()
    /**
     * Equality and hash use the trimmed lowercase key, so " Home" equals "home", while raw keeps
     * the caller's casing.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenId) return false
        return key == other.key
    }
    override fun hashCode() = key.hashCode()
    override fun toString() = key
}
