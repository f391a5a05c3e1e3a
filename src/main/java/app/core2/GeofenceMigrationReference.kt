/*
 * Adapts a GeofenceMigrator into a three-argument function over a preferences view, the current
 * preferences and a continuation.
 */
package app.core2

import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import com.braze.enums.DataStoreKey
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function3

class GeofenceMigrationReference(
    private val migrator: GeofenceMigrator,
) : Function3<SharedPreferencesView, Preferences, Continuation<*>, Any?> {
    override fun invoke(
        sharedPrefs: SharedPreferencesView,
        currentData: Preferences,
        continuation: Continuation<*>,
    ): Any? =
        migrator.migrateListToJson(
            sharedPrefs,
            currentData,
            DataStoreKey.REGISTERED_GEOFENCES.a,
        )
}
