/*
 * Persists the platform as a mapped string under one fixed key; RealPlatformConfig reads that key
 * from prefs, and commit writes synchronously.
 */
package co.fentetia.global.config.platform

import android.content.SharedPreferences
import co.fentetia.platform.Platform

class PlatformConfigStorage(val prefs : SharedPreferences, val mapper : PlatformToPrefsValueMapper) {

  companion object{
    const val PREFS_KEY_CURRENT_PLATFORM = "PREFS_KEY_CURRENT_PLATFORM"
  }

  fun savePlatform(platform: Platform){
    prefs.edit().putString(PREFS_KEY_CURRENT_PLATFORM, mapper.map(platform)).commit()
  }


}
