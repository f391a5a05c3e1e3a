package co.fentetia.payment.plans.domain.models

import co.fentetia.common.core.domain.models.Money
import co.fentetia.serializers.DateSerializer
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * One installment of a payment plan: the amount due on a date.
 */
@Serializable
data class InstallmentDetail(
    val amount: @Serializable(MoneySerializer::class) Money,
    val dueDate: @Serializable(DateSerializer::class) Date,
)
