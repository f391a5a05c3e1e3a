/*
 * Stores one endpoint's attempt count in a JSON-encoded map kept in the data store under
 * ENDPOINT_ATTEMPT_COUNT_MAP. run holds a lock taken from dataStore.d for a whole read, update and
 * write cycle. It decodes the stored map, sets the entry for endpointKey and writes the re-encoded
 * map back. A blank or "null" value, a wrong key type, or a read or parse error starts from an
 * empty map. Read, decode and write failures are logged and not rethrown.
 */
package app.core2

import com.braze.enums.DataStoreKey
import com.braze.enums.DataStoreValueType
import com.braze.storage.DataStoreProvider
import com.braze.support.BrazeLogger.Priority
import d40.q0_2
import d40.t0
import d40.x0_2
import yg.e_2.e
import kotlin.reflect.KClass

class EndpointAttemptCountWriter(dataStore: com.braze.storage.e_2, endpointKey: String, attemptCount: Long) {
    private val dataStore: com.braze.storage.e_2
    private val endpointKey: String
    private val attemptCount: Long

    suspend fun run() {
        val mutex = dataStore.d
        // Held across the full read, update and write; otherwise another run on the same store
        // could read the same old map and overwrite this entry when it writes back.
        mutex.lock()
        try {
            val key = DataStoreKey.ENDPOINT_ATTEMPT_COUNT_MAP
            val map: MutableMap<String, Long>
            // The write below checks the same key, so a mismatch here also means nothing is
            // stored.
            if (key.b != DataStoreValueType.MAP) {
                yg.e_2.f(DataStoreProvider.TAG, Priority.E) { "Cannot read $key as a map" }
                map = LinkedHashMap()
            } else {
                map = try {
                    // The empty-string default covers a missing value; a non-String value makes
                    // the cast throw, which the outer catch handles.
                    val json = dataStore.readData(key, "") as String
                    if (json.isBlank()) {
                        LinkedHashMap()
                    } else {
                        val storedMap: Map<String, Long> = if (json.isBlank()) {
                            emptyMap()
                        } else if (json.trim() == "null") {
                            emptyMap()
                        } else {
                            try {
                                // Choose the serializer by the map's value type
                                val valueClass: KClass<*> = Long::class
                                // Since valueClass is Long::class, only the Long branch is
                                // reached, and its serializer pair matches the one used for
                                // encoding below.
                                when (valueClass) {
                                    String::class ->
                                        e40.b_2.d.b(json, to.t1_2.d(d40.z1_2.a, d40.z1_2.a)) as Map<String, Long>
                                    Long::class ->
                                        e40.b_2.d.b(json, to.t1_2.d(d40.z1_2.a, x0_2.a)) as Map<String, Long>
                                    Boolean::class ->
                                        e40.b_2.d.b(json, to.t1_2.d(d40.z1_2.a, d40.h_2.a)) as Map<String, Long>
                                    Int::class ->
                                        e40.b_2.d.b(json, to.t1_2.d(d40.z1_2.a, q0_2.a)) as Map<String, Long>
                                    Double::class ->
                                        e40.b_2.d.b(json, to.t1_2.d(d40.z1_2.a, d40.x_2.a)) as Map<String, Long>
                                    Float::class ->
                                        e40.b_2.d.b(json, to.t1_2.d(d40.z1_2.a, d40.g0_2.a)) as Map<String, Long>
                                    else -> {
                                        yg.e_2.e(Priority.E) { "Unsupported map value type" }
                                        emptyMap()
                                    }
                                }
                            } catch (ex: Exception) {
                                // A malformed stored document is replaced by an empty map, so the
                                // write below drops every earlier entry and keeps only this
                                // endpoint's.
                                yg.e_2.e(Priority.E, ex) { "Failed to parse map from JSON: $json" }
                                emptyMap()
                            }
                        }
                        // Copied into a mutable map so the entry can be set below.
                        storedMap.toMutableMap()
                    }
                } catch (ex: Exception) {
                    // Any other read failure, such as a non-String value, also falls back to an
                    // empty map.
                    yg.e_2.f(DataStoreProvider.TAG, Priority.E, ex) { "Failed to read $key" }
                    LinkedHashMap()
                }
            }
            // Replaces any earlier count for this endpoint and leaves other entries as decoded;
            // for example, stored {"a":2} with endpointKey "b" and attemptCount 5 becomes
            // {"a":2,"b":5}.
            map[endpointKey] = attemptCount
            val writeKey: DataStoreKey = DataStoreKey.ENDPOINT_ATTEMPT_COUNT_MAP
            if (writeKey.b != DataStoreValueType.MAP) {
                yg.e_2.f(DataStoreProvider.TAG, Priority.E) { "Cannot write $writeKey as a map" }
            } else {
                try {
                    dataStore.writeData(
                        writeKey,
                        try {
                            // If encoding fails, "{}" is written, clearing the counts of all
                            // endpoints, not just this one.
                            e40.b_2.d.c(t0(d40.z1_2.a, x0_2.a), map)
                        } catch (ex: Exception) {
                            yg.e_2.e(Priority.E, ex) { "Failed to encode map to JSON" }
                            "{}"
                        })
                } catch (ex: Exception) {
                    // A failed write is only logged, so run still returns normally.
                    yg.e_2.f(DataStoreProvider.TAG, Priority.E, ex) { "Failed to write $writeKey" }
                }
            }
        } finally {
            // In finally, so an exception or cancellation after locking still releases the lock.
            mutex.unlock()
        }
    }

    init {
        this.dataStore = dataStore
        this.endpointKey = endpointKey
        this.attemptCount = attemptCount
    }
}
