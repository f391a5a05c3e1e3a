package co.fentetia.wallet.banktransfer.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * A bank transfer as it is sent (in no file of the first commit, which names its mapper, BankTransferRequestMapper, and
 * not its fields: written from [co.fentetia.wallet.banktransfer.domain.model.BankTransferInfo], what the details screen collects).
 */
data class BankTransferRequestData(
    @SerializedName("amount") val amount: MoneyAmountRequest,
    @SerializedName("bank_id") val bankId: String?,
    @SerializedName("account_number") val accountNumber: String,
    @SerializedName("recipient_name") val recipientName: String,
    @SerializedName("reason") val reason: String?,
    @SerializedName("reference_number") val referenceNumber: String?,
    @SerializedName("account_location") val accountLocation: String?,
)
