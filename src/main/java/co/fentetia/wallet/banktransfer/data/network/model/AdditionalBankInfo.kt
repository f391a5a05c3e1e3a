/*
 * Gson model for extra bank details; the alternate names let either camelCase or snake_case JSON
 * keys fill bankCode, bankLocation and isMobileWallet.
 */
package co.fentetia.wallet.banktransfer.data.network.model

import com.google.gson.annotations.SerializedName

data class AdditionalBankInfo(
    @SerializedName("bankCode", alternate=arrayOf("bank_code"))
    val bankCode: String?,
    @SerializedName("platforms")
    val platforms: List<String>?,
    @SerializedName("bankLocation", alternate=arrayOf("bank_location"))
    val bankLocation: String?,
    @SerializedName("isMobileWallet", alternate=arrayOf("is_mobile_wallet"))
    val isMobileWallet: Boolean
)
