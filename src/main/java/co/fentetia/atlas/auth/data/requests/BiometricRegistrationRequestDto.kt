/*
 * Request body that registers a biometric credential. It carries the credential id, the public key
 * with its algorithm and encoding strings, and device data.
 */
package co.fentetia.atlas.auth.data.requests

import co.fentetia.atlas.auth.model.AttributionDeviceData

import com.google.gson.annotations.SerializedName

/**
 * Each JSON key is fixed by SerializedName, so renaming a Kotlin property leaves the wire format
 * unchanged.
 */
data class BiometricRegistrationRequestDto(
    @SerializedName("credentialId")
    val credentialId: String,
    @SerializedName("deviceData")
    val deviceData: AttributionDeviceData,
    @SerializedName("publicKey")
    val publicKey: String,
    @SerializedName("algorithm")
    val algorithm: String,
    @SerializedName("encoding")
    val encoding: String
)
