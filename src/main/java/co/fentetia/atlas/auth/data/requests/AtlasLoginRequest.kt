/*
 * Holds login credentials, an auth type that defaults to PIN, and attribution device data.
 */
package co.fentetia.atlas.auth.data.requests

import co.fentetia.atlas.auth.model.AttributionDeviceData

data class AtlasLoginRequest(
    val username: String?,
    val password: String?,
    val authType: String = AUTH_TYPE_PIN,
    val deviceData: AttributionDeviceData
)
