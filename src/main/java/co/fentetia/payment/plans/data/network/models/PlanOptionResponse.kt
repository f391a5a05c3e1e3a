/*
 * Groups a plan's first payment date with its frequency options, each nesting its own installment
 * choices.
 */
package co.fentetia.payment.plans.data.network.models

data class PlanOptionResponse(
    val firstPaymentDate: String?,
    val planFrequencyOptions: List<PlanFrequencyOption>?
)
