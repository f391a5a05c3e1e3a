/*
 * Gson-serialized extra block for a transfer request. bankCode defaults to null when not given;
 * the other three fields are required.
 */
package co.fentetia.wallet.banktransfer.data.network.model

import com.google.gson.annotations.SerializedName

data class AdditionalInformation(
    @SerializedName("wallet_id")
    val walletId: String,
    @SerializedName("originator_request_id")
    val originatorRequestId: String,
    @SerializedName("destination_wallet_provider")
    val destinationWalletProvider: String,
    @SerializedName("bank_code")
    val bankCode: String? = null,
)
