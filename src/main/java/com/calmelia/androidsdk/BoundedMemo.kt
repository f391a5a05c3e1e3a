/*
 * Caches one computed value per key in a concurrent map and empties the whole map once it holds
 * 1000 or more entries, rather than evicting single entries.
 */
package com.calmelia.androidsdk

import java.util.concurrent.ConcurrentHashMap

class BoundedMemo<K, V> {
    companion object {
        private const val MAX_CACHE_SIZE = 1000
    }

    private val cache = ConcurrentHashMap<K, V>()

    fun computeIfAbsent(key: K, mappingFunction: (K) -> V): V {
        // The whole cache is dropped once it reaches its size limit.
        if (cache.size >= MAX_CACHE_SIZE) {
            cache.clear()
        }
        val cached = cache[key]
        if (cached != null) {
            return cached
        }
        val computed = mappingFunction(key)
        // If two threads compute the same key at once, putIfAbsent keeps the first stored value,
        // so both callers get that same value back.
        return cache.putIfAbsent(key, computed) ?: computed
    }

    fun clear() {
        cache.clear()
    }

    fun size(): Int = cache.size
}
