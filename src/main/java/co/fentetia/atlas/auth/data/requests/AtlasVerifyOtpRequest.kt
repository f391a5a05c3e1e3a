/*
 * Request body that pairs an OTP with an optional username and attribution device data.
 */
package co.fentetia.atlas.auth.data.requests

import co.fentetia.atlas.auth.model.AttributionDeviceData

data class AtlasVerifyOtpRequest(
    val username: String?,
    val otp: String,
    val deviceData: AttributionDeviceData
)
