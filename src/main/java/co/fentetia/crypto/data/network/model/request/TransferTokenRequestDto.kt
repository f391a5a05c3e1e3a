package co.fentetia.crypto.data.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * DTO model class that represents the Crypto Transfer operation.
 *
 * @property recipient A public crypto wallet address.
 * @property signer A public crypto wallet address that will sign the transaction.
 * @property amount The amount associated to the transfer.
 * @property transactionType The type of transfer request.
 * @property memo Optional string value sent with the transfer.
 */
data class TransferTokenRequestDto(
    @SerializedName("recipient") val recipient: String,
    @SerializedName("signer") val signer: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("transactionType") val transactionType: String,
    @SerializedName("memo") val memo: Memo?
) {
    /**
     * Represents optional string value sent with the transfer
     *
     * @property type Type of metadata sent with the transfer.
     * @property value Value to be added to the transfer as metadata.
     */
    data class Memo(
        @SerializedName("type") val type: String,
        @SerializedName("value") val value: String
    )
}
