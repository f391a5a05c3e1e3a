/*
 * Holds the table that turns a remote config string into a UxCamMode.
 */
package co.fentetia.usersession.data.uxcam

import co.fentetia.common.firebase.remoteconfig.data.FirebaseRemoteConfigSinglePropertyMapper

class FirebaseRemoteConfigToUxCamModeMapper {

  /**
   * Each key is the exact name of its UxCamMode constant.
   */
  val propertyMapper = FirebaseRemoteConfigSinglePropertyMapper(
    mapOf(
      "ENABLED" to UxCamMode.ENABLED,
      "ENABLED_WIFI_ONLY" to UxCamMode.ENABLED_WIFI_ONLY,
      "DISABLED" to UxCamMode.DISABLED,
    ),
  )
}
