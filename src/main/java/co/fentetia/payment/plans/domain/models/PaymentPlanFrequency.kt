package co.fentetia.payment.plans.domain.models

import kotlinx.serialization.Serializable

/**
 * Encoded by constant name, so renaming a constant changes the serialized value.
 */
@Serializable
enum class PaymentPlanFrequency {
    /**
     * Installments are due every month.
     */
    MONTHLY,
    /**
     * Installments are due every week.
     */
    WEEKLY,
    /**
     * Installments are due every two weeks.
     */
    BIWEEKLY,
    /**
     * Installments are due for an unknown schedule.
     */
    UNKNOWN,
}
