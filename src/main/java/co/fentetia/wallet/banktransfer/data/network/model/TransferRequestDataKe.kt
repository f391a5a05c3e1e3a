/*
 * Gson request body passed as-is to submitTransferKe. Its amount may be null, but payer account
 * and additional information are required.
 */
package co.fentetia.wallet.banktransfer.data.network.model

import com.google.gson.annotations.SerializedName

data class TransferRequestDataKe(
    @SerializedName("payer_account")
    val payerAccount: String,

    @SerializedName("amount")
    val amount: MoneyAmountRequest?,

    @SerializedName("additional_information")
    val additionalInformation: AdditionalInformation,
)
