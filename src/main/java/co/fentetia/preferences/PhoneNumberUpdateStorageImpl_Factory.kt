/*
 * Builds PhoneNumberUpdateStorageImpl by obtaining SecurePreferences from the app module's static
 * provider and passing them as its SharedPreferences.
 */
package co.fentetia.preferences

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideSharedPreferencesFactory
import co.fentetia.utilities.preferences.SecurePreferences

import ns.Factory

class PhoneNumberUpdateStorageImpl_Factory(
  private val sharedPreferencesProvider: AppInitializerModule_ProvideSharedPreferencesFactory,
) : Factory<PhoneNumberUpdateStorageImpl> {
  override fun `get`(): PhoneNumberUpdateStorageImpl {
    // Calls the static provider method with the provider's module rather than the provider's own
    // get().
    val preferences: SecurePreferences =
        AppInitializerModule_ProvideSharedPreferencesFactory.provideSecurePreferences(sharedPreferencesProvider.module)
    return PhoneNumberUpdateStorageImpl(preferences)
  }
}
