/*
 * Runs the events storage migration from shared preferences into DataStore preferences by
 * delegating to a migrations receiver, which defaults to EventStorage.migrations.
 */
package app.core2

import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import com.braze.storage.EventStorage

internal class EventsStorageMigrationReference(private val receiver: EventsStorageMigrations = EventStorage.migrations) {
    suspend operator fun invoke(sharedPrefs: SharedPreferencesView, currentData: Preferences): Preferences =
        receiver.migrateEventsStorageToJson(sharedPrefs, currentData)
}
