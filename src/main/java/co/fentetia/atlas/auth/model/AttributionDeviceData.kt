/*
 * Holds device identifiers for attribution; only androidId is required, and deviceType defaults to
 * GMS when omitted.
 */
package co.fentetia.atlas.auth.model

import co.fentetia.device.DeviceType

data class AttributionDeviceData(
    val androidId: String,
    val googleAdId: String?,
    val installerPackageName: String?,
    val adjustId: String?,
    val deviceType: DeviceType = DeviceType.GMS
)
