package co.fentetia.atlas.android.core.preferences

import android.content.Context

import co.fentetia.preferences.SecuritySettings
import co.fentetia.utilities.preferences.SecurePreferences

/**
 * Provide access to storage security and login info.
 */
abstract class SecuritySettingsLegacy private constructor() {
  companion object {
    lateinit var instance: SecuritySettingsImpl

    /**
     * Gets the instance.
     * @param context the Context.
     * @return instance.
     */
    @JvmStatic
    @Synchronized
    fun getInstance(context: Context): SecuritySettings {
      // Synchronized, so concurrent first calls create one instance. Later calls ignore the
      // context and return that first instance.
      if (!::instance.isInitialized) {
        instance = SecuritySettingsImpl(SecurePreferences(context))
      }
      return instance
    }
  }
}
