/*
 * Builds LpsCoreFeature.Dependencies from one Provider per constructor argument. On each get, it
 * resolves all four and passes them to the constructor in declaration order.
 */
package co.fentetia.atlas.lps.core.common

import co.fentetia.atlas.lps.core.common.LpsCoreFeature.Dependencies
import dagger.internal.Factory
import javax.inject.Provider
import co.fentetia.utilities.preferences.SecurePreferences
import security.SecuritySettings
import co.fentetia.usersession.SessionInfoStorage

class LpsCoreFeature_Dependencies_Factory(
  private val sessionInfoStorage: Provider<SessionInfoStorage>,
  private val securePreferences: Provider<SecurePreferences>,
  private val securitySettings: Provider<SecuritySettings>,
  private val lpsCoreConfig: Provider<LpsCoreConfig>
) : Factory<Dependencies> {

  /**
   * Each call asks every provider again and returns a new Dependencies, so the providers decide
   * whether the inner objects are shared.
   */
  override fun get(): Dependencies =
      newInstance(sessionInfoStorage.get(), securePreferences.get(), securitySettings.get(),
          lpsCoreConfig.get())

  companion object {

    // Only stores the providers; nothing is resolved until get is called.
    @JvmStatic
    fun create(
      sessionInfoStorage: Provider<SessionInfoStorage>,
      securePreferences: Provider<SecurePreferences>,
      securitySettings: Provider<SecuritySettings>,
      lpsCoreConfig: Provider<LpsCoreConfig>
    ): LpsCoreFeature_Dependencies_Factory = LpsCoreFeature_Dependencies_Factory(sessionInfoStorage,
        securePreferences, securitySettings, lpsCoreConfig)

    // Lets callers that already hold the values skip the providers; the argument order must match
    // the Dependencies constructor.
    @JvmStatic
    fun newInstance(
      sessionInfoStorage: SessionInfoStorage,
      securePreferences: SecurePreferences,
      securitySettings: SecuritySettings,
      lpsCoreConfig: LpsCoreConfig
    ): Dependencies = Dependencies(sessionInfoStorage, securePreferences, securitySettings,
        lpsCoreConfig)
  }
}
