/*
 * Gson request body attaching a device signer: blockchain, type, address, device id and device
 * name, each under its annotated JSON key.
 */
package co.fentetia.crypto.data.network.model.request

import com.google.gson.annotations.SerializedName

data class AttachDeviceSignerRequestDto(
    @SerializedName("blockchain")
    val blockchain: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("deviceName")
    val deviceName: String
)
