/*
 * Increments a per-permission request counter kept in the data store as a JSON object of string
 * keys to int counts under PERMISSION_REQUEST_COUNTS. updatePermissionRequestCount reads the
 * stored JSON, decodes it into a mutable map, adds one to the entry for permissionType, then
 * encodes and writes the whole map back. The read, increment and write all run inside
 * storage.d.withLock, so callers using that same lock see each update as a single step. Failures
 * while reading, decoding, encoding or writing are logged and replaced by an empty map or "{}"
 * rather than thrown.
 */
package app.core2

import com.braze.enums.DataStoreKey
import com.braze.enums.DataStoreValueType
import com.braze.storage.DataStoreProvider
import com.braze.storage.i_2
import com.braze.support.BrazeLogger.Priority
import java.util.LinkedHashMap
import kotlin.reflect.KClass
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import support.SdkLogger

class PermissionRequestCountUpdater(
    private val storage: i_2,
    private val permissionType: String,
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun updatePermissionRequestCount() {
        // provider is the same storage object typed as DataStoreProvider, used for readData and
        // writeData.
        val provider: DataStoreProvider = storage
        storage.d.withLock {
            val key = DataStoreKey.PERMISSION_REQUEST_COUNTS
            // If key.b is not MAP, counting starts from an empty map; the write branch below
            // checks the same key, so it logs and skips as well.
            val counts: MutableMap<String, Int> = if (key.b != DataStoreValueType.MAP) {
                SdkLogger.logTagged(DataStoreProvider.TAG, Priority.E) { "Cannot read $key as a map: it is not a map type." }
                LinkedHashMap()
            } else {
                try {
                    // A result that is not a String fails this cast and is caught by the outer
                    // handler, yielding an empty map.
                    val json = provider.readData(key, "") as String
                    // Blank stored JSON means nothing has been counted yet, so for permissionType
                    // "camera" the first call stores {"camera":1}.
                    if (json.isBlank()) {
                        LinkedHashMap()
                    } else {
                        val decoded: Map<String, Int> = if (json.isBlank()) {
                            emptyMap()
                        } else if (json.trim().toString() == "null") {
                            emptyMap()
                        } else {
                            try {
                                // Picks the serializer that matches the map's value type.
                                val valueClass: KClass<*> = Int::class
                                // valueClass is Int::class, so the Int branch decodes the text;
                                // for example {"camera":2} becomes a map with camera mapped to 2.
                                when (valueClass) {
                                    String::class -> Json.decodeFromString(
                                        MapSerializer(String.serializer(), String.serializer()),
                                        json,
                                    ) as Map<String, Int>
                                    Long::class -> Json.decodeFromString(
                                        MapSerializer(String.serializer(), Long.serializer()),
                                        json,
                                    ) as Map<String, Int>
                                    Boolean::class -> Json.decodeFromString(
                                        MapSerializer(String.serializer(), Boolean.serializer()),
                                        json,
                                    ) as Map<String, Int>
                                    Int::class -> Json.decodeFromString(
                                        MapSerializer(String.serializer(), Int.serializer()),
                                        json,
                                    ) as Map<String, Int>
                                    Double::class -> Json.decodeFromString(
                                        MapSerializer(String.serializer(), Double.serializer()),
                                        json,
                                    ) as Map<String, Int>
                                    Float::class -> Json.decodeFromString(
                                        MapSerializer(String.serializer(), Float.serializer()),
                                        json,
                                    ) as Map<String, Int>
                                    else -> {
                                        SdkLogger.log(Priority.E) {
                                            "Unsupported type for map deserialization: ${Int::class.simpleName}"
                                        }
                                        emptyMap()
                                    }
                                }
                            } catch (e: Exception) {
                                // Malformed JSON is logged with its text and treated as empty, so
                                // the write below replaces the stored map with only this
                                // permission at count 1.
                                SdkLogger.log(Priority.E, e) { "Failed to parse map from JSON: $json" }
                                emptyMap()
                            }
                        }
                        decoded.toMutableMap()
                    }
                } catch (e: Exception) {
                    SdkLogger.logTagged(DataStoreProvider.TAG, Priority.E, e) { "Failed to read map for $key." }
                    LinkedHashMap()
                }
            }

            // A missing entry counts as zero; a stored 2 for this permission becomes 3.
            val current = counts[permissionType] ?: 0
            counts[permissionType] = current + 1

            val writeKey = DataStoreKey.PERMISSION_REQUEST_COUNTS
            if (writeKey.b != DataStoreValueType.MAP) {
                SdkLogger.logTagged(DataStoreProvider.TAG, Priority.E) { "Cannot write $writeKey as a map: it is not a map type." }
            } else {
                try {
                    val json = try {
                        // The whole map is encoded, so counts for other permissions are written
                        // back unchanged alongside the incremented one.
                        Json.encodeToString(MapSerializer(String.serializer(), Int.serializer()), counts)
                    } catch (e: Exception) {
                        // If encoding fails, "{}" is written instead, leaving the stored map
                        // empty.
                        SdkLogger.log(Priority.E, e) { "Failed to serialize map to JSON." }
                        "{}"
                    }
                    provider.writeData(writeKey, json)
                } catch (e: Exception) {
                    // Write failures are logged and not rethrown, so the function returns normally
                    // whether or not the count was saved.
                    SdkLogger.logTagged(DataStoreProvider.TAG, Priority.E, e) { "Failed to write map for $writeKey." }
                }
            }
        }
    }
}
