/*
 * Holds Philippine cash-in details that Gson reads from a response.
 */
package co.fentetia.atlas.loans.repayment.common.data.model

import co.fentetia.atlas.common.data.model.MoneyAmount
import com.google.gson.annotations.SerializedName

/**
 * amountToPay has no annotation, so Gson reads the key "amountToPay"; the fee and reference code
 * are renamed onto differently named properties.
 */
data class CashinCredentialsResponseDataPh(
    val amountToPay: MoneyAmount?,
    @SerializedName("fee")
    val feeAmount: MoneyAmount?,
    @SerializedName("referenceCode")
    val referenceNumber: String?,
    @SerializedName("referenceDetails")
    val referenceDetails: ReferenceDetails
)
