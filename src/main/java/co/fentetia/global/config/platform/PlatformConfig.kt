/*
 * Builds a RealPlatformConfig over a private preferences file, wiring in the storage and value
 * mapper it needs.
 */
package co.fentetia.global.config.platform

import android.content.Context

interface PlatformConfig {
  companion object {
    fun create(context: Context): RealPlatformConfig {
      val prefs = context.getSharedPreferences("platform_config_prefs", Context.MODE_PRIVATE)
      return RealPlatformConfig(PlatformConfigStorage(prefs,PlatformToPrefsValueMapper()))
    }
  }
}
