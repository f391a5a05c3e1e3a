package co.fentetia.payment.plans.domain.models

import kotlinx.serialization.Serializable

/**
 * The plan options for one first payment date, grouped by frequency in the order each frequency
 * first appears.
 */
@Serializable
data class FrequencyOptions(
    val installmentOptionsByFrequency: Map<PaymentPlanFrequency, List<PlanOption>>,
)
