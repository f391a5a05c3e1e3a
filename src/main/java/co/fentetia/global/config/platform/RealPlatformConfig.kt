/*
 * Reads the stored platform by parsing the saved string, and falls back to ATLAS, persisting it so
 * later reads find a value.
 */
package co.fentetia.global.config.platform

import co.fentetia.platform.Platform

class RealPlatformConfig(val storage: PlatformConfigStorage) : PlatformConfig {

  fun getPlatform(): Platform {
    val storedPlatformString = storage.prefs.getString(PlatformConfigStorage.PREFS_KEY_CURRENT_PLATFORM,null)

    // An unrecognised stored string throws rather than defaulting; only a missing key (null)
    // reaches the default.
    val storedPlatform = when(storedPlatformString){
      "ATLAS" -> Platform.ATLAS
      "LEGACY" -> Platform.LEGACY
      null -> null
      else -> throw IllegalArgumentException("Cannot map $storedPlatformString to Platform")
    }

    if (storedPlatform != null) {
      return storedPlatform
    } else {
      val defaultPlatform = Platform.ATLAS
      storage.savePlatform(defaultPlatform)
      return defaultPlatform
    }
  }

}
