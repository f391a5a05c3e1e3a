/*
 * Serializable value for one plan adjustment: a Money amount, fallback display text and a reason
 * code.
 */
package co.fentetia.payment.plans.domain.models

import co.fentetia.common.core.domain.models.Money
import kotlinx.serialization.Serializable

@Serializable
data class PlanAdjustment(
    val amount: @Serializable(MoneySerializer::class) Money,
    val defaultText: String,
    val reasonCode: String
)
