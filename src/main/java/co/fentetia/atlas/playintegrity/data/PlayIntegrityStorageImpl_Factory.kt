/*
 * Creates a PlayIntegrityStorageImpl on each get. The preferences come from the static
 * provideSecurePreferences applied to the module held by the given provider factory, not from that
 * factory's get.
 */
package co.fentetia.atlas.playintegrity.data

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideSharedPreferencesFactory
import ns.Factory

public class PlayIntegrityStorageImpl_Factory(
  private val sharedPreferencesProvider: AppInitializerModule_ProvideSharedPreferencesFactory,
) : Factory<PlayIntegrityStorageImpl> {
  public override fun `get`(): PlayIntegrityStorageImpl = PlayIntegrityStorageImpl(
    AppInitializerModule_ProvideSharedPreferencesFactory.provideSecurePreferences(sharedPreferencesProvider.module),
  )

  public companion object
}
