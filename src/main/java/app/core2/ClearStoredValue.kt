/*
 * Clears one stored entry by writing JSON null under the key converted with
 * StorageKeys.toStoreKey, holding the store's monitor during the write.
 */
package app.core2

import org.json.JSONObject
import store.StoreHolder
import support.StorageKeys

class ClearStoredValue(
    private val holder: StoreHolder,
    private val key: String,
) {
    suspend fun clear() {
        val store = holder.store
        synchronized(store) {
            store.put(StorageKeys.toStoreKey(key), JSONObject.NULL)
        }
    }
}
