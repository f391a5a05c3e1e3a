/*
 * Recording modes, whose names match the remote config strings that the mapper accepts.
 */
package co.fentetia.usersession.data.uxcam

enum class UxCamMode {
  ENABLED,
  ENABLED_WIFI_ONLY,
  DISABLED,
}
