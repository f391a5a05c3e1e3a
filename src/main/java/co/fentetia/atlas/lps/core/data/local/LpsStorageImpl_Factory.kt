/*
 * Creates LpsStorageImpl from the SecurePreferences given by SecurePreferences_Factory.
 */
package co.fentetia.atlas.lps.core.data.local

import co.fentetia.utilities.preferences.SecurePreferences
import co.fentetia.utilities.preferences.SecurePreferences_Factory
import ns.d_2
import ns.i_2

class LpsStorageImpl_Factory(
  securePreferencesFactory: SecurePreferences_Factory
) : d_2<LpsStorageImpl> {
  /**
   * Keeps the passed factory under the provider type i_2<SecurePreferences>.
   */
  private val securePreferencesProvider: i_2<SecurePreferences> = securePreferencesFactory

  /**
   * Each call asks the provider for preferences and wraps them in a new LpsStorageImpl.
   */
  public override fun `get`(): LpsStorageImpl =
      LpsStorageImpl(securePreferencesProvider.`get`())

  companion object
}
