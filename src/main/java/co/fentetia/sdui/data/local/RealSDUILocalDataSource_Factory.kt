/*
 * Builds a RealSDUILocalDataSource on each get call. It asks the shared-preferences factory's
 * static helper for a SecurePreferences, using the module held by the given provider, and passes
 * it in as the preferences.
 */
package co.fentetia.sdui.data.local

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideSharedPreferencesFactory
import co.fentetia.utilities.preferences.SecurePreferences

import ns.d_2

class RealSDUILocalDataSource_Factory(
  private val sharedPreferencesProvider: AppInitializerModule_ProvideSharedPreferencesFactory,
) : d_2<RealSDUILocalDataSource> {
  /**
   * Each call constructs a new RealSDUILocalDataSource, and nothing is cached here.
   */
  override fun `get`(): RealSDUILocalDataSource  {
    val preferences: SecurePreferences =
      AppInitializerModule_ProvideSharedPreferencesFactory.provideSecurePreferences(sharedPreferencesProvider.module)
    return RealSDUILocalDataSource(preferences)
  }

  companion object
}
