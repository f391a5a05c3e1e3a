/*
 * Gson request body for adding funds through M-Pesa, with snake_case keys; the submission
 * timestamp is a Long and the amount may be null.
 */
package co.fentetia.wallet.addfunds.data.network.model

import com.google.gson.annotations.SerializedName

data class MPesaAddFundsRequestData(
    @SerializedName("payee_phone_number") val payeePhoneNumber: String,
    @SerializedName("payer_account") val payerAccount: String,
    @SerializedName("submitted_at_timestamp") val submittedAtTimestamp: Long,
    @SerializedName("amount") val amount: MoneyAmountRequest?
)
