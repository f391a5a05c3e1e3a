/*
 * Gson maps the JSON keys amountDue, clabe and providerName onto these bank payment credentials.
 */
package co.fentetia.atlas.loans.repayment.common.data.model

import co.fentetia.atlas.common.data.model.MoneyAmount
import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so callers must handle any key missing from the JSON.
 */
data class PaymentCredentialsResponseDataMxBank(
    @SerializedName("amountDue")
    val amountDue: MoneyAmount?,
    @SerializedName("clabe")
    val clabeNumber: String?,
    @SerializedName("providerName")
    val providerName: String?
)
