/*
 * Paynet credentials parsed by Gson; the JSON "reference" key becomes referenceNumber, as Oxxo's
 * becomes controlNumber.
 */
package co.fentetia.atlas.loans.repayment.common.data.model

import co.fentetia.atlas.common.data.model.MoneyAmount
import com.google.gson.annotations.SerializedName

/**
 * Amount and fee are separate MoneyAmount values, and nothing here adds them together.
 */
data class PaymentCredentialsResponseDataMxPaynet(
    @SerializedName("amountDue")
    val amountDue: MoneyAmount?,
    @SerializedName("fee")
    val feeAmount: MoneyAmount?,
    @SerializedName("reference")
    val referenceNumber: String?
)
