/*
 * Migrates triggered action strings from shared preferences into DataStore preferences. If the
 * triggered actions key already exists, the current data is returned untouched. Otherwise each
 * non-blank string value is collected, encoded as a JSON string list and stored under that key.
 * Any failure is logged and leaves the data unchanged.
 */
package app.core2

import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import com.braze.enums.DataStoreKey
import com.braze.storage.StorageLogger
import com.braze.support.BrazeLogger.Priority
import common.EntryLogMessage
import keys.DataStoreKeyHelper
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import logging.BrazeLogWriter
import logging.ErrorLogMessageProvider
import messages.MigrationListLogMessage
import triggers.KeyLogMessage
import triggers.LogAction
import triggers.TriggersStorageMigrations
import java.util.ArrayList

internal class TriggersStorageMigrationReference(private val receiver: TriggersStorageMigrations) {
    suspend operator fun invoke(sharedPrefs: SharedPreferencesView, currentData: Preferences): Preferences {
        BrazeLogWriter.log(receiver, message = LogAction(4))
        // Returning early when the key is present keeps a rerun from overwriting a list that was
        // already migrated.
        if (currentData.contains(DataStoreKeyHelper.stringKey(DataStoreKey.TRIGGERED_ACTIONS.key))) {
            BrazeLogWriter.log(receiver, message = LogAction(5))
            return currentData
        }
        try {
            val list = ArrayList<String>()
            // Only non-blank string values are carried over
            for (entry in sharedPrefs.getAll().entries) {
                val key = entry.key
                val value = entry.value
                // Keys are only logged and the stored list keeps values alone, so {a="x", b=" ",
                // c=1} yields ["x"].
                if (value is String && !value.isBlank()) {
                    list.add(value)
                    BrazeLogWriter.log(StorageLogger.instance, message = KeyLogMessage(key, 0))
                } else {
                    BrazeLogWriter.log(StorageLogger.instance, message = EntryLogMessage(11, value, key))
                }
            }
            val logger = BrazeLogWriter
            // If encoding fails, the error is logged and an empty JSON array is used instead, so
            // the key is still written.
            val s = try {
                Json.encodeToString(ListSerializer(String.serializer()), list)
            } catch (e: Exception) {
                BrazeLogWriter.log(logger, Priority.E, e, message = ErrorLogMessageProvider)
                if (list is Map<*, *>) "{}" else "[]"
            }
            // Copies into mutable preferences because the incoming Preferences cannot be edited in
            // place.
            val updated = currentData.toMutablePreferences()
            updated[DataStoreKeyHelper.stringKey(DataStoreKey.TRIGGERED_ACTIONS.key)] = s
            BrazeLogWriter.log(updated, message = MigrationListLogMessage(11, list))
            return updated
        } catch (e: Exception) {
            BrazeLogWriter.log(receiver, Priority.E, e, message = LogAction(0))
            return currentData
        }
    }
}
