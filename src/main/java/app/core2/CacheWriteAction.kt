/*
 * Writes a payload's JSON form into the holder's cache while holding the cache's lock. A null
 * payload passes null to update.
 */
package app.core2

import common.JsonCacheOwner
import models.JsonModel

internal class CacheWriteAction(private val holder: JsonCacheOwner, private val payload: JsonModel?) {
    suspend fun invoke() {
        val cache = holder.cache
        synchronized(cache) {
            cache.update(payload?.forJsonPut())
        }
    }
}
