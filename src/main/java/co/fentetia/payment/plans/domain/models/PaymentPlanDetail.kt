/*
 * Serializable payment plan detail holding installments, adjustments and a total balance encoded
 * through MoneySerializer.
 */
package co.fentetia.payment.plans.domain.models

import co.fentetia.common.core.domain.models.Money
import kotlinx.serialization.Serializable

@Serializable
data class PaymentPlanDetail(
        val installments: List<InstallmentDetail>,
        @Serializable(with = MoneySerializer::class) val totalBalance: Money,
        val adjustments: List<PlanAdjustment>
) {
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var planOption: PlanOption
}
