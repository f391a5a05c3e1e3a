/*
 * Builds AdvertisementIdProviderImpl instances. Each get() call asks the stored preferences source
 * for a SecurePreferences and passes it to the private newInstance, which calls the constructor,
 * so every call yields a new object.
 */
package co.fentetia.atlas.android.core.utilities

import co.fentetia.utilities.preferences.SecurePreferences
import co.fentetia.utilities.preferences.SecurePreferences_Factory
import ns.d_2
import ns.i_2

class AdvertisementIdProviderImpl_Factory constructor(
  preferencesProvider: SecurePreferences_Factory
) : d_2<AdvertisementIdProviderImpl> {
  private val preferencesProvider: i_2<SecurePreferences> = preferencesProvider

    override fun get(): AdvertisementIdProviderImpl = newInstance(preferencesProvider.get())
  
  companion object {
    private fun newInstance(preferences: SecurePreferences): AdvertisementIdProviderImpl =
        AdvertisementIdProviderImpl(preferences)
  }
}
