/*
 * Holds a transfer-transaction response that Gson builds from JSON, matching each key named in
 * @SerializedName to a property, so these strings must match the payload even if Kotlin names
 * change. The top-level record carries request parameters, on-chain data, a status string and
 * timestamps, with a nested type for each JSON object. Nullable fields such as approvals,
 * completedAt, error and sendParams may be absent from the response.
 */
package co.fentetia.crypto.data.network.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

data class TransferTokenResponseDto(
    @SerializedName("chainType")
    val chainType: String,
    @SerializedName("walletType")
    val walletType: String,
    @SerializedName("params")
    val params: Params,
    @SerializedName("onChain")
    val onChain: OnChain,
    @SerializedName("id")
    val id: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("createdAt")
    val createdAt: Date,
    @SerializedName("approvals")
    val approvals: Approvals?,
    @SerializedName("completedAt")
    val completedAt: Date?,
    @SerializedName("error")
    val error: Error?,
    @SerializedName("sendParams")
    val sendParams: SendParams?
) {
    /**
     * Both signer fields reuse WalletSigner, and requiredSigners may be null rather than only
     * empty.
     */
    data class Params(
        @SerializedName("transaction")
        val transaction: String,
        @SerializedName("feeConfig")
        val feeConfig: FeeConfig,
        @SerializedName("requiredSigners")
        val requiredSigners: List<WalletSigner>?,
        @SerializedName("signer")
        val signer: WalletSigner?
    )

    /**
     * amount stays a string, exactly as it arrives in the JSON.
     */
    data class FeeConfig(
        @SerializedName("feePayer")
        val feePayer: String,
        @SerializedName("token")
        val token: String,
        @SerializedName("amount")
        val amount: String
    )

    data class WalletSigner(
        @SerializedName("type")
        val type: String,
        @SerializedName("address")
        val address: String,
        @SerializedName("locator")
        val locator: String
    )

    /**
     * lastValidBlockHeight, txId and explorerLink are nullable, so each may be missing.
     */
    data class OnChain(
        @SerializedName("transaction")
        val transaction: String,
        @SerializedName("lastValidBlockHeight")
        val lastValidBlockHeight: Long?,
        @SerializedName("txId")
        val txId: String?,
        @SerializedName("explorerLink")
        val explorerLink: String?
    )

    /**
     * Both reason and message may be null.
     */
    data class Error(
        @SerializedName("reason")
        val reason: String?,
        @SerializedName("message")
        val message: String?
    )

    data class Approval(
        @SerializedName("signer")
        val signer: WalletSigner,
        @SerializedName("message")
        val message: String
    )

    /**
     * pending and submitted both hold Approval entries, and required is an integer read as is.
     */
    data class Approvals(
        @SerializedName("pending")
        val pending: List<Approval>,
        @SerializedName("submitted")
        val submitted: List<Approval>,
        @SerializedName("required")
        val required: Int
    )

    /**
     * Only the token key is read from sendParams.
     */
    data class SendParams(
        @SerializedName("token")
        val token: String?
    )
}
