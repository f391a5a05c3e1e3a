/*
 * Builds SardineKeyLocalDataSourceImpl. get() pulls SharedPreferences and a SecuritySettings from
 * their factories on each call and hands them to newInstance, which only calls the constructor.
 * The SecuritySettings comes from SecuritySettingsImpl_Factory, and saveSessionKey later casts
 * that object to SecuritySettingsImpl.
 */
package co.fentetia.atlas.sardine.data

import android.content.SharedPreferences
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideSharedPreferencesFactory
import co.fentetia.preferences.SecuritySettings
import ns.Factory

class SardineKeyLocalDataSourceImpl_Factory(
  private val sharedPreferencesProvider: AppInitializerModule_ProvideSharedPreferencesFactory,
  private val securitySettingsProvider: SecuritySettingsImpl_Factory
) : Factory<SardineKeyLocalDataSourceImpl> {
  override fun get(): SardineKeyLocalDataSourceImpl =
      newInstance(sharedPreferencesProvider.get(), securitySettingsProvider.get())

  companion object {
    @JvmStatic
    fun newInstance(sharedPreferences: SharedPreferences, securitySettings: SecuritySettings):
        SardineKeyLocalDataSourceImpl = SardineKeyLocalDataSourceImpl(sharedPreferences,
        securitySettings)
  }
}
