/*
 * Supplies RemoteConfigFetcher instances through the Factory interface. It gets a
 * SecurePreferences and a SafeWorkManagerHolder from their providers on each get() call.
 */
package co.fentetia.atlas.android.core.firebase.remoteconfig

import co.fentetia.utilities.preferences.SecurePreferences
import co.fentetia.utilities.preferences.SecurePreferences_Factory
import co.fentetia.utilities.work.SafeWorkManagerHolder
import ns.Factory
import ns.Provider

class RemoteConfigFetcher_Factory(
  preferencesProvider: SecurePreferences_Factory,
  val workManagerHolderProvider: Provider<SafeWorkManagerHolder>
) : Factory<RemoteConfigFetcher> {
  val preferencesProvider: Provider<SecurePreferences> = preferencesProvider

  /**
   * Nothing is cached here: each call builds a new RemoteConfigFetcher from new calls to both
   * providers.
   */
  override fun `get`(): RemoteConfigFetcher {
    val preferences: SecurePreferences = preferencesProvider.get()
    val workManagerHolder: SafeWorkManagerHolder = workManagerHolderProvider.get()
    return RemoteConfigFetcher(preferences, workManagerHolder)
  }

  public companion object
}
