/*
 * Keeps analytics events as one JSON-encoded list under a single key in a key-value store, and
 * runs every store access on the given persistence dispatcher. Saving and removing both read the
 * whole list, change it in memory, and write the full list back. Removal reads through
 * getAnalyticsEvents, so it shares that method's fallback on read failure.
 */
package zendesk.analyticskit.android.internal.storage

import events.RawEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import storage.KeyValueStore

internal class AnalyticsStorage(
    private val storage: KeyValueStore,
    private val persistenceDispatcher: CoroutineDispatcher,
    private val json: Json
) {

    /**
     * Passes false as the store's default, so the flag is off unless it has been stored.
     */
    suspend fun isInternalAnalyticsEnabled(): Boolean =
        withContext(persistenceDispatcher) {
            storage.getBoolean("STORE_INTERNAL_EVENTS_KEY", false)
        }

    // Falls back to an empty list when nothing could be read from storage.
    suspend fun getAnalyticsEvents(): List<AnalyticsEventInstance> =
        withContext(persistenceDispatcher) {
            storage.getString(
                AnalyticsCacheKey.AnalyticsCacheKey,
                ""
            ).fold(
                onSuccess = {
                    json.decodeFromString<List<AnalyticsEventInstance>>(it)

                },
                onFailure = {
                    arrayListOf()
                }
            )
        }

    /**
     * Appends the converted event to the end of the decoded list. If the read fails, the key is
     * overwritten with a list holding only this event.
     */
    suspend fun saveAnalyticsEvent(event: RawEvent): Unit = withContext(persistenceDispatcher) {
        storage.getString(AnalyticsCacheKey.AnalyticsCacheKey, "").fold(
            onSuccess = {
                val events = json
                    .decodeFromString<List<AnalyticsEventInstance>>(it)
                    .plus(event.toStorableEvent())

                storage.put(
                    AnalyticsCacheKey.AnalyticsCacheKey,
                    json.encodeToString(events)
                )
            },
            onFailure = {
                storage.put(
                    key = AnalyticsCacheKey.AnalyticsCacheKey,
                    json.encodeToString(listOf(event.toStorableEvent()))
                )
            }
        )
    }

    // Drops every stored event whose name is in the given list.
    suspend fun removeAnalytics(list: ArrayList<String>): Unit = withContext(persistenceDispatcher) {
        // Matches events by name, so every copy of a name is dropped. For example, stored names a,
        // b, a with list [a] leave only b. A failed read gives an empty list here, and the write
        // below then stores an empty array.
        val remaining: List<AnalyticsEventInstance> = getAnalyticsEvents()
            .filterNot() { event ->  list.any { it == event.name} }

        storage.put(
            key = AnalyticsCacheKey.AnalyticsCacheKey,
            value = json.encodeToString(remaining)
        )
    }
}
