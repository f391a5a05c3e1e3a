package co.fentetia.crypto.data.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * DTO model class that represents the Save Wallet operation.
 *
 * @property walletAddress A public crypto wallet address.
 * @property ownerInfo Additional information about the owner of the crypto wallet.
 * @property delegatedSigners The signers in control of the crypto wallet.
 */
data class SaveWalletRequestDto(
    @SerializedName("walletAddress") val walletAddress: String,
    @SerializedName("ownerInfo") val ownerInfo: String,
    @SerializedName("delegatedSigners") val delegatedSigners: List<DelegatedSigner>
) {
    /**
     * Represents a person or entity in control of the crypto wallet.
     *
     * @property type The type of delegated signer.
     * @property address The public address associated to the verified signer.
     * @property deviceId A device identifier associated to the user.
     * @property deviceName The device name associated to the user.
     */
    data class DelegatedSigner(
        @SerializedName("type") val type: String,
        @SerializedName("address") val address: String,
        @SerializedName("deviceId") val deviceId: String?,
        @SerializedName("deviceName") val deviceName: String?
    )
}
