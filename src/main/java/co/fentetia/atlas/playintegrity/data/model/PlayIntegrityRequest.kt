/*
 * Play Integrity result request; by default it has no token, no error and the GMS device type.
 */
package co.fentetia.atlas.playintegrity.data.model

import co.fentetia.device.DeviceType

data class PlayIntegrityRequest(
  val uniqueId: String,
  val packageName: String,
  val token: String? = null,
  val error: String? = null,
  val tokenType: DeviceType = DeviceType.GMS
)
