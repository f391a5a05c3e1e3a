/*
 * Defines the shared PIN auth type and the request body for setting a password.
 */
package co.fentetia.atlas.auth.data.requests

import co.fentetia.atlas.auth.model.AttributionDeviceData

const val AUTH_TYPE_PIN = "PIN"

data class AtlasSetPinRequest(
    val password: String,
    val authType: String = AUTH_TYPE_PIN,
    val deviceData: AttributionDeviceData
)
