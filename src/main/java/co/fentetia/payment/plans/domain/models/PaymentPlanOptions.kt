/*
 * Holds one serializable snapshot of a payment plan choice: the balance and due date for a
 * product, the dates a plan may use, frequency options for each date, the current selection, and
 * optional late-fee and waiver details. Each Date, including map keys and list elements, and each
 * Money value go through custom serializers.
 */
package co.fentetia.payment.plans.domain.models

import co.fentetia.serializers.DateSerializer
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.domain.models.Money
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * Properties with a null default are optional when decoding, so input that leaves them out still
 * builds an instance with those fields null.
 */
@Serializable
data class PaymentPlanOptions(
    @Serializable(with = MoneySerializer::class)
    val balance: Money,
    @Serializable(with = DateSerializer::class)
    val dueDate: Date,
    val productId: String,
    val productType: ProductType,
    val availableDates: List<@Serializable(with = DateSerializer::class) Date>,
    val installmentOptions: Map<@Serializable(with = DateSerializer::class) Date, FrequencyOptions>,
    @Serializable(with = DateSerializer::class)
    val selectedDate: Date,
    val selectedFrequency: PaymentPlanFrequency? = null,
    val selectedFrequencyOption: PlanOption? = null,
    val lateFeeDates: List<@Serializable(with = DateSerializer::class) Date>? = null,
    @Serializable(with = MoneySerializer::class)
    val balanceOnLateFeeDate: Money? = null,
    val waiver: Waiver? = null,
)
