/*
 * Holds one scheduled installment, mapped by Gson from the "amount" and "date" keys; the date
 * stays an unparsed string.
 */
package co.fentetia.payment.plans.data.network.models

import co.fentetia.atlas.common.data.model.MoneyAmount
import com.google.gson.annotations.SerializedName

data class PlanInstallment(
    @SerializedName("amount") val amount: MoneyAmount,
    @SerializedName("date") val date: String
)
