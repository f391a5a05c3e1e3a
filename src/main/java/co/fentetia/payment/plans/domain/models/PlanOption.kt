/*
 * Serializable value for one payment plan choice: its schedule, installment and total amounts, the
 * product it targets, and optional per-installment details.
 */
package co.fentetia.payment.plans.domain.models

import co.fentetia.serializers.DateSerializer
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.domain.models.Money
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * Because installmentDetails has a default, input missing that key decodes to an empty list
 * instead of failing.
 */
@Serializable
data class PlanOption(
    val dueDate: @Serializable(DateSerializer::class) Date,
    val frequency: PaymentPlanFrequency,
    val installmentAmount: @Serializable(MoneySerializer::class) Money,
    val numOfInstallments: Int,
    val totalDue: @Serializable(MoneySerializer::class) Money,
    val productId: String,
    val productType: ProductType,
    val installmentDetails: List<InstallmentDetail> = listOf(),
)
