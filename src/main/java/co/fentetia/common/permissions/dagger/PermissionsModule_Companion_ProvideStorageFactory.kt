/*
 * Builds PermissionsStorage from secure preferences and keeps one process-wide instance. The first
 * get() or getStorage() call creates it, and every later call returns that same object.
 */
package co.fentetia.common.permissions.dagger

import android.content.SharedPreferences
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideSharedPreferencesFactory
import co.fentetia.common.permissions.presentation.PermissionsStorage
import co.fentetia.utilities.preferences.SecurePreferences
import ns.Factory

class PermissionsModule_Companion_ProvideStorageFactory(
  val sharedPreferencesProvider: AppInitializerModule_ProvideSharedPreferencesFactory
) : Factory<PermissionsStorage> {

  override fun get(): PermissionsStorage {
    // Reads only the provider's module and passes it to the static helper. Passing the result on
    // to getStorage requires SecurePreferences to be a SharedPreferences.
    val sharedPreferences: SecurePreferences = AppInitializerModule_ProvideSharedPreferencesFactory
      .provideSecurePreferences(sharedPreferencesProvider.module)
    return getStorage(sharedPreferences)
  }

  companion object {
    @JvmStatic
    fun getStorage(preferences: SharedPreferences): PermissionsStorage {
      // Shared singleton kept on PermissionsStorage, created lazily under its class lock
      val storage: PermissionsStorage = synchronized(PermissionsStorage::class.java) {
        // Only the first caller's preferences take effect; after instance is set, later arguments
        // are ignored.
        if (PermissionsStorage.instance == null) {
          PermissionsStorage.instance = PermissionsStorage(preferences)
        }
        PermissionsStorage.instance
      }
      return storage
    }
  }
}
