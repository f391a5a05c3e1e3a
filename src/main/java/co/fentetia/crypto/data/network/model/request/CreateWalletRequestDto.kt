/*
 * Gson request body for creating a wallet; its nested Config carries one admin signer and a list
 * of delegated signers, beside chain type, type, owner and alias.
 */
package co.fentetia.crypto.data.network.model.request

import com.google.gson.annotations.SerializedName

data class CreateWalletRequestDto(
    @SerializedName("chainType")
    val chainType: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("config")
    val config: Config,
    @SerializedName("owner")
    val owner: String,
    @SerializedName("alias")
    val alias: String
) {

    data class AdminSigner(
        @SerializedName("type")
        val type: String,
        @SerializedName("address")
        val address: String
    )

    data class Config(
        @SerializedName("adminSigner")
        val adminSigner: AdminSigner,
        @SerializedName("delegatedSigners")
        val delegatedSigners: List<DelegatedSigner>
    )

    /**
     * Wraps one signer string so that each delegated entry serializes as an object with a "signer"
     * key.
     */
    data class DelegatedSigner(
        @SerializedName("signer")
        val signer: String
    )

}
