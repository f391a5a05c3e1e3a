/*
 * Gson maps a wallet-creation JSON body onto these classes by their @SerializedName keys, nesting
 * config and then a single admin signer inside the top-level wallet.
 */
package co.fentetia.crypto.data.network.model.response

import com.google.gson.annotations.SerializedName

data class WalletCreationResponseDto(
    @SerializedName("chainType")
    val chainType: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("owner")
    val owner: String,

    @SerializedName("address")
    val address: String,

    @SerializedName("config")
    val config: WalletConfig
) {
    /**
     * Gson skips any config keys other than adminSigner.
     */
    data class WalletConfig(
        @SerializedName("adminSigner")
        val adminSigner: WalletSigner
    )

    data class WalletSigner(
        @SerializedName("type")
        val type: String,

        @SerializedName("address")
        val address: String,

        @SerializedName("locator")
        val locator: String
    )
}
