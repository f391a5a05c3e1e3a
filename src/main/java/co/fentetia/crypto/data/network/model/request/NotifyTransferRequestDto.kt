package co.fentetia.crypto.data.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * DTO model class that represents the request body for the Notify Crypto Transfer operation.
 *
 * @property loanId The unique identifier for the loan associated with the crypto currency transfer, or null.
 * @property transferCryptoAmount The requested transfer amount.
 * @property fiatAmount The fiat amount.
 * @property transactionType The type of transaction being performed.
 * @property partnerId The name of the partner wallet used to facilitate the crypto transfer.
 * @property partnerTransactionId The unique identifier for the transaction performed within the partner wallet.
 * @property sourceAddress The address the transfer is sent from.
 * @property destinationAddress The address the transfer is sent to.
 */
data class NotifyTransferRequestDto(
    @SerializedName("loanId") val loanId: Long?,
    @SerializedName("transferCryptoAmount") val transferCryptoAmount: MoneyAmountRequestDto,
    @SerializedName("fiatAmount") val fiatAmount: MoneyAmountRequestDto,
    @SerializedName("transactionType") val transactionType: String,
    @SerializedName("walletPartnerName") val partnerId: String,
    @SerializedName("partnerTransactionId") val partnerTransactionId: String,
    @SerializedName("sourceAddress") val sourceAddress: String,
    @SerializedName("destinationAddress") val destinationAddress: String
)
