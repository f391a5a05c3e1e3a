/*
 * Request body that sends a username with attribution device data. Gson writes the Kotlin property
 * userName under the JSON key username.
 */
package co.fentetia.atlas.auth.data.requests

import co.fentetia.atlas.auth.model.AttributionDeviceData

import com.google.gson.annotations.SerializedName

data class BiometricOptionsRequestDto(
    @SerializedName("username")
    val userName: String,
    @SerializedName("deviceData")
    val deviceData: AttributionDeviceData
)
