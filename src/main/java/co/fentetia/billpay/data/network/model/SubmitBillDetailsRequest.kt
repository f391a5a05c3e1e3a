/*
 * Gson request body for submitting bill details, pairing the biller, amount, fees and field values
 * with optional transaction, OTP channel and confirmation data.
 */
package co.fentetia.billpay.data.network.model

import com.google.gson.annotations.SerializedName

data class SubmitBillDetailsRequest(
    @SerializedName("transactionId")
    val transactionId: Long?,
    @SerializedName("accountProviderId")
    val accountProviderId: String,
    @SerializedName("id")
    val billerId: Long,
    @SerializedName("billerAmount")
    val billMoneyAmount: BillMoneyAmountRequest,
    @SerializedName("billerFees")
    val billerFees: BillMoneyAmountRequest,
    @SerializedName("fields")
    val billFields: List<BillFieldRequest>,
    @SerializedName("otpChannel")
    val otpChannelCode: String?,
    @SerializedName("userConfirmed")
    val userConfirmed: Boolean?
)
