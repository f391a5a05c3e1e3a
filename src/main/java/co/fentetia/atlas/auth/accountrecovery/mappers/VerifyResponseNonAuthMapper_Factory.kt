/*
 * Builds a VerifyResponseNonAuthMapper on each get(). It takes the security settings from the
 * injected provider and the secure preferences from the app initializer module, then hands both to
 * newInstance.
 */
package co.fentetia.atlas.auth.accountrecovery.mappers

import android.content.SharedPreferences

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideSharedPreferencesFactory
import co.fentetia.preferences.SecuritySettings
import co.fentetia.utilities.preferences.SecurePreferences

import ns.d_2
import ns.i_2

class VerifyResponseNonAuthMapper_Factory(
  private val settingsProvider: i_2<SecuritySettings>,
  private val sharedPreferencesProvider: AppInitializerModule_ProvideSharedPreferencesFactory,
) : d_2<VerifyResponseNonAuthMapper> {
  override fun get(): VerifyResponseNonAuthMapper {
    val settings = settingsProvider.get()
    // Only the factory's module is used here. The preferences come from the static provide call,
    // and a SecurePreferences value is passed where SharedPreferences is expected.
    val preferences: SecurePreferences =
        AppInitializerModule_ProvideSharedPreferencesFactory.provideSecurePreferences(
            sharedPreferencesProvider.module)
    return newInstance(preferences, settings)
  }

  public companion object {
    /**
     * Builds the mapper straight from dependencies that are already resolved, without going
     * through the providers.
     */
    @JvmStatic
    public fun newInstance(sharedPreferences: SharedPreferences,
        securitySettings: SecuritySettings): VerifyResponseNonAuthMapper =
        VerifyResponseNonAuthMapper(sharedPreferences, securitySettings)
  }
}
