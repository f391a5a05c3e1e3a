/*
 * Request body that presents a signature over a challenge for a credential id, together with the
 * username and device data.
 */
package co.fentetia.atlas.auth.data.requests

import co.fentetia.atlas.auth.model.AttributionDeviceData

import com.google.gson.annotations.SerializedName

/**
 * Only userName differs from its JSON key, which is username. SerializedName fixes every other key
 * to the same name as its property.
 */
data class BiometricSessionRequestDto(
    @SerializedName("credentialId")
    val credentialId: String,
    @SerializedName("challenge")
    val challenge: String,
    @SerializedName("deviceData")
    val deviceData: AttributionDeviceData,
    @SerializedName("signature")
    val signature: String,
    @SerializedName("username")
    val userName: String
)
