/*
 * Builds a new TopUpSecurePreferences on each get() call, pulling the secure preferences and the
 * Gson instance from its two providers.
 */
package co.fentetia.atlas.topup.preference

import co.fentetia.utilities.preferences.SecurePreferences
import com.google.gson.Gson
import ns.d_2
import ns.i_2

class TopUpSecurePreferences_Factory(
	private val securePreferencesProvider: i_2<SecurePreferences>, 
	private val gsonProvider: i_2<Gson>
) : d_2<TopUpSecurePreferences> {
  override fun get(): TopUpSecurePreferences = TopUpSecurePreferences(
      
  securePreferencesProvider.get(),
  gsonProvider.get()
  )

  companion object
}
