/*
 * Device and user values for a nonce. Each string defaults to the literal text "null", not to
 * Kotlin null, and tokenType defaults to GMS.
 */
package co.fentetia.atlas.playintegrity.data.model

import co.fentetia.device.DeviceType

data class NonceData(
    val androidId: String? = "null",
    val appVersion: String? = "null",
    val adId: String? = "null",
    val installerPackageName: String? = "null",
    val phoneNumber: String? = "null",
    val userId: String? = "null",
    val tokenType: DeviceType = DeviceType.GMS
)
