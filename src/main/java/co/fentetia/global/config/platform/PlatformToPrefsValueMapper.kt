/*
 * Turns each Platform into the exact string RealPlatformConfig parses back from preferences.
 */
package co.fentetia.global.config.platform

import co.fentetia.platform.Platform

class PlatformToPrefsValueMapper {

  fun map(platform: Platform): String{
    return when(platform){
      Platform.ATLAS  -> "ATLAS"
      Platform.LEGACY -> "LEGACY"
    }
  }

}
