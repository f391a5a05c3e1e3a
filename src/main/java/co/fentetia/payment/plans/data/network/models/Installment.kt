/*
 * One planned installment, made of an amount and a date kept as a raw string, both nullable.
 */
package co.fentetia.payment.plans.data.network.models

import co.fentetia.atlas.common.data.model.MoneyAmount
import com.google.gson.annotations.SerializedName

data class Installment(
    @SerializedName("amount")
    val amount: MoneyAmount?,
    @SerializedName("date")
    val date: String?
)
