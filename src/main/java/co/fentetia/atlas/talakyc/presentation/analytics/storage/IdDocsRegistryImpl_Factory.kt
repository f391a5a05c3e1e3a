/*
 * Builds IdDocsRegistryImpl for Dagger: get() takes SecurePreferences from its provider and passes
 * it to newInstance, which calls the injected constructor.
 */
package co.fentetia.atlas.talakyc.presentation.analytics.storage

import co.fentetia.utilities.preferences.SecurePreferences
import co.fentetia.utilities.preferences.SecurePreferences_Factory
import dagger.internal.Factory
import dagger.internal.Provider

public class IdDocsRegistryImpl_Factory(
  private val preferencesProvider: Provider<SecurePreferences>,
) : Factory<IdDocsRegistryImpl> {
  override fun get(): IdDocsRegistryImpl = newInstance(preferencesProvider.get())

  public companion object {
    // The SecurePreferences factory is passed straight in as the preferences provider, so each
    // get() receives whatever that factory yields.
    public fun create(preferences: SecurePreferences_Factory): IdDocsRegistryImpl_Factory =
        IdDocsRegistryImpl_Factory(preferences)

    public fun newInstance(preferences: SecurePreferences): IdDocsRegistryImpl =
        IdDocsRegistryImpl(preferences)
  }
}
