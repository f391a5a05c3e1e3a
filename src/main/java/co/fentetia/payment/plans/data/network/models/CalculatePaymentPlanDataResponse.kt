/*
 * Carries the installments and total balance of a calculated plan. Both are nullable, and
 * SerializedName maps each to its JSON key.
 */
package co.fentetia.payment.plans.data.network.models

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import com.google.gson.annotations.SerializedName

data class CalculatePaymentPlanDataResponse(
    @SerializedName("installments")
    val installments: List<Installment>?,
    @SerializedName("totalBalance")
    val totalBalance: MoneyAmount?,
) : ResponseDataAtlas
